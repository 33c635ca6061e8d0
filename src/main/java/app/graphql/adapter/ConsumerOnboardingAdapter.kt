/*
 * Reads and writes CustomerQuery.ConsumerOnboarding, which holds a nullable list of step objects
 * parsed by OnboardingStepAdapter and a nullable onboarding type enum. fromJson dispatches on each
 * field name's index, and toJson writes both fields back in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.OnboardingType
import com.draledor.acuvue.consumer.type.adapter.OnboardingType_ResponseAdapter

object ConsumerOnboardingAdapter : Adapter<CustomerQuery.ConsumerOnboarding> {
  /**
   * Positions 0 and 1 are the branch numbers in fromJson; a missing name leaves its field null.
   */
  private val RESPONSE_NAMES = listOf("onboardingStep", "onboardingType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ConsumerOnboarding {
    var _onboardingStep: List<CustomerQuery.OnboardingStep?>? = null
    var _onboardingType: OnboardingType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is a nested object that may be null, and the whole list may be null; an
        // empty JSON array gives an empty list, not null.
        0 -> _onboardingStep = OnboardingStepAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _onboardingType = OnboardingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.ConsumerOnboarding(
      onboardingStep = _onboardingStep,
      onboardingType = _onboardingType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ConsumerOnboarding) {
    writer.name("onboardingStep")
    OnboardingStepAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
    writer.name("onboardingType")
    OnboardingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingType)
  }
}
