package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.TransactionType
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object TransactionType_ResponseAdapter : Adapter<TransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionType =
      TransactionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionType
  ) {
    writer.value(value.rawValue)
  }
}
