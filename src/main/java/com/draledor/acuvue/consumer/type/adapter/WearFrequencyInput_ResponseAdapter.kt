package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WearFrequencyInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object WearFrequencyInput_ResponseAdapter : Adapter<WearFrequencyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WearFrequencyInput =
      WearFrequencyInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WearFrequencyInput
  ) {
    writer.value(value.rawValue)
  }
}
