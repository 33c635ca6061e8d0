/*
 * Converts StoreSubType to and from its GraphQL string: reading maps the string through
 * safeValueOf, and writing emits rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.StoreSubType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreSubType_ResponseAdapter : Adapter<StoreSubType> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf is reached.
   */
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
