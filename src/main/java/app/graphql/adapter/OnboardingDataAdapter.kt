/*
 * Converts the onboarding section of the onboarding-update mutation result. It holds a nullable
 * list of steps, each decoded by OnboardingAdapter, and a nullable onboarding type read through
 * OnboardingType_ResponseAdapter. fromJson collects the two fields in any order until selectName
 * reports no match, and toJson writes both using the same adapter chains.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.draledor.acuvue.consumer.type.OnboardingType
import com.draledor.acuvue.consumer.type.adapter.OnboardingType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnboardingDataAdapter: Adapter<UpdateConsumerForOnboardingMutation.ConsumerOnboarding2> {
  private val RESPONSE_NAMES: List<String> = listOf("onboardingStep", "onboardingType")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.ConsumerOnboarding2 {
    var onboardingStep: List<UpdateConsumerForOnboardingMutation.OnboardingStep2?>? = null
    var onboardingType: OnboardingType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each step object is parsed by obj() around OnboardingAdapter. The inner nullable()
        // allows null entries, list() reads the JSON array, and the outer nullable() allows the
        // whole field to be null. For example, [ {…}, null ] gives a two-element list whose second
        // entry is null.
        0 -> onboardingStep = OnboardingAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null type come through as null instead of being given to the type
        // adapter.
        1 -> onboardingType = OnboardingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateConsumerForOnboardingMutation.ConsumerOnboarding2(
		onboardingStep = onboardingStep,
		onboardingType = onboardingType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.ConsumerOnboarding2) {
    writer.name("onboardingStep")
    // The chain must match the one in fromJson so that a list written here can be read back in the
    // same shape.
    OnboardingAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
    writer.name("onboardingType")
    OnboardingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingType)
  }
}
