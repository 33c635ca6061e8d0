package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Category
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object Category_ResponseAdapter : Adapter<Category> {
  /**
   * The !! turns a null string from the reader into an exception instead of a null Category.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category =
      Category.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Category,
  ) {
    writer.value(value.rawValue)
  }
}
