/*
 * Converts WearFrequency to and from its GraphQL string, reading through safeValueOf and writing
 * the value's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WearFrequency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WearFrequency_ResponseAdapter : Adapter<WearFrequency> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf runs.
   */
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
