package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingStatusInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object OnboardingStatusInput_ResponseAdapter : Adapter<OnboardingStatusInput> {
  /**
   * A null from the reader is not tolerated: the !! throws NullPointerException before safeValueOf
   * is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStatusInput = OnboardingStatusInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStatusInput
  ) {
    writer.v0(value.rawValue)
  }
}
