package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.StoreSubType
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object StoreSubType_ResponseAdapter : Adapter<StoreSubType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreSubType =
      StoreSubType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreSubType
  ) {
    writer.value(value.rawValue)
  }
}
