package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.StoreType
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object StoreType_ResponseAdapter : Adapter<StoreType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreType =
      StoreType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreType
  ) {
    writer.value(value.rawValue)
  }
}
