package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingTypeInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object OnboardingTypeInput_ResponseAdapter : Adapter<OnboardingTypeInput> {
  /**
   * The !! makes a JSON null throw NullPointerException instead of reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingTypeInput = OnboardingTypeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingTypeInput
  ) {
    writer.v0(value.rawValue)
  }
}
