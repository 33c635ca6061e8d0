/*
 * Converts TransactionType to and from its GraphQL string: reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.TransactionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransactionType_ResponseAdapter : Adapter<TransactionType> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf runs.
   */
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
