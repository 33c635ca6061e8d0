package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.RequestedTimeInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object RequestedTimeInput_ResponseAdapter : Adapter<RequestedTimeInput> {
  /**
   * The !! throws NullPointerException if nextString yields null; this adapter never returns a
   * null value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestedTimeInput =
      RequestedTimeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestedTimeInput
  ) {
    writer.value(value.rawValue)
  }
}
