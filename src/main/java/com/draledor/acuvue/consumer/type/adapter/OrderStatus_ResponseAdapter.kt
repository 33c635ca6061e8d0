/*
 * Maps OrderStatus between a JSON string token and the enum: reading parses the string, and
 * writing emits the constant's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderStatus_ResponseAdapter : Adapter<OrderStatus> {
  /**
   * A JSON null throws at the !!; any non-null string, whether known or not, is passed to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatus =
      OrderStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderStatus
  ) {
    writer.value(value.rawValue)
  }
}
