package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsumerOnboardingInput
import r3.Adapter
import r3.Adapters.inputObject
import r3.Adapters.list
import r3.Adapters.nonNull
import r3.Adapters.nullable
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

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
    // A present null onboardingType is written as JSON null; an absent one is omitted.
    if (value.onboardingType is Optional.Present) {
      writer.name("onboardingType")
      nonNull(nullable(OnboardingTypeInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.onboardingType)
    }
    if (value.onboardingStep is Optional.Present) {
      writer.name("onboardingStep")
      // Both the list and its entries may be null; each non-null step is nested as an object via
      // OnboardingStepInput_InputAdapter.
      nonNull(nullable(list(nullable(inputObject(OnboardingStepInput_InputAdapter))))).toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
