/*
 * Converts OrderStatusInput to and from a JSON string; the order contract adapter uses it, made
 * nullable, for orderStatus.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderStatusInput_ResponseAdapter : Adapter<OrderStatusInput> {
  /**
   * Reads one string token; a null from nextString makes the !! throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderStatusInput = OrderStatusInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderStatusInput
  ) {
    // Writes rawValue, the string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
