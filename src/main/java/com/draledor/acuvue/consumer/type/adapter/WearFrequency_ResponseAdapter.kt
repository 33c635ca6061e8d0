package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WearFrequency
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object WearFrequency_ResponseAdapter : Adapter<WearFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WearFrequency =
      WearFrequency.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WearFrequency
  ) {
    writer.value(value.rawValue)
  }
}
