/*
 * Serializes ConsumerOnboardingInput into the request JSON fields onboardingType and
 * onboardingStep, leaving out any whose Optional is absent; deserializing is unsupported and
 * throws IllegalStateException. Step entries are written by OnboardingStepInput_InputAdapter, each
 * wrapped as an object inside a nullable list.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsumerOnboardingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional

object ConsumerOnboardingInput_InputAdapter : Adapter<ConsumerOnboardingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumerOnboardingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerOnboardingInput
  )  {
    if (value.onboardingType is Optional.Present) {
      writer.name("onboardingType")
      // Present(null) writes "onboardingType": null, while an absent Optional writes no key at
      // all, so the two cases produce different JSON.
      unwrappingPresent(OnboardingTypeInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.onboardingType)
    }
    if (value.onboardingStep is Optional.Present) {
      writer.name("onboardingStep")
      // Each step may be null, and the list as a whole may be null.
      unwrappingPresent(OnboardingStepInput_InputAdapter.obj().nullable().list().nullable()).toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
