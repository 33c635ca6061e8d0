package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.TimeOutsideDurationInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object TimeOutsideDurationInput_ResponseAdapter : Adapter<TimeOutsideDurationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOutsideDurationInput =
      TimeOutsideDurationInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeOutsideDurationInput
  ) {
    writer.value(value.rawValue)
  }
}
