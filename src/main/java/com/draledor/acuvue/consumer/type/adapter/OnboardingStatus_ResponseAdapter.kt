package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingStatus
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object OnboardingStatus_ResponseAdapter : Adapter<OnboardingStatus> {
  /**
   * A JSON null fails the !! with a NullPointerException; only non-null strings reach safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStatus = OnboardingStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStatus
  ) {
    writer.v0(value.rawValue)
  }
}
