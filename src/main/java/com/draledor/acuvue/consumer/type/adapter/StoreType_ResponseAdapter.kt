/*
 * Converts StoreType to and from its GraphQL string, reading through safeValueOf and writing
 * rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.StoreType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreType_ResponseAdapter : Adapter<StoreType> {
  /**
   * The !! makes a JSON null fail with a NullPointerException instead of reaching safeValueOf.
   */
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
