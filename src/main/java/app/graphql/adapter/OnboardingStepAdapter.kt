/*
 * Maps a single onboarding step of the customer query between JSON and
 * CustomerQuery.OnboardingStep. The step has a timestamp kept as text and a status handled by
 * OnboardingStatus_ResponseAdapter. The caller supplies the enclosing object, and fields not seen
 * in the input stay null.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.adapter.OnboardingStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object OnboardingStepAdapter: Adapter<CustomerQuery.OnboardingStep> {
  /**
   * Position 0 must stay "dateTime" and position 1 "onboardingStatus" to match the when branches
   * below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("dateTime", "onboardingStatus")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.OnboardingStep {
    var dateTime: String? = null
    var onboardingStatus: OnboardingStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The timestamp is stored as the raw string from the response; it is not parsed here.
        0 -> dateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapping the status adapter with nullable() lets a JSON null status give null instead of
        // reaching the type adapter.
        1 -> onboardingStatus = OnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.OnboardingStep(
		dateTime = dateTime,
		onboardingStatus = onboardingStatus
    )
  }

  /**
   * Both keys are always written, in list order, and null values are written explicitly.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.OnboardingStep) {
    writer.name("dateTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
    writer.name("onboardingStatus")
    OnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStatus)
  }
}
