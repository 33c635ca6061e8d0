package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingStepInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object OnboardingStepInput_InputAdapter : Adapter<OnboardingStepInput> {
  /**
   * Input types are only ever sent, so reading one always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStepInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStepInput
  ) {
    // Only Present fields are written; an Absent field produces no output at all.
    if (value.onboardingStatus is Optional.Present) {
      writer.j0("onboardingStatus")
      // The status goes through OnboardingStatusInput_ResponseAdapter, which passes its rawValue
      // to the writer.
      Adapters.e(Adapters.b(OnboardingStatusInput_ResponseAdapter)).b(writer,
          customScalarAdapters, value.onboardingStatus)
    }
    if (value.dateTime is Optional.Present) {
      writer.j0("dateTime")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.dateTime)
    }
  }
}
