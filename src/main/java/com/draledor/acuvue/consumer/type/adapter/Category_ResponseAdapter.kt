/*
 * Handles Category as a plain JSON string in both directions, reading with nextString and writing
 * the enum's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Category
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Category_ResponseAdapter : Adapter<Category> {
  /**
   * No mapping table lives here, since every string goes to Category.safeValueOf. A null token
   * throws before that call.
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
