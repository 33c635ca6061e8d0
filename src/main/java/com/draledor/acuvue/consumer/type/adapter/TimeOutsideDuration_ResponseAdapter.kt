package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object TimeOutsideDuration_ResponseAdapter : Adapter<TimeOutsideDuration> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOutsideDuration =
      TimeOutsideDuration.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeOutsideDuration
  ) {
    writer.value(value.rawValue)
  }
}
