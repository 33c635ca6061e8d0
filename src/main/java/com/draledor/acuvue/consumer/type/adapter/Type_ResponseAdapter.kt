package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Type
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object Type_ResponseAdapter : Adapter<Type> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Type =
      Type.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Type
  ) {
    writer.value(value.rawValue)
  }
}
