/*
 * Reads and writes OrderTypeInput as a bare JSON string rather than as an object.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderTypeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderTypeInput_ResponseAdapter : Adapter<OrderTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTypeInput =
      OrderTypeInput.safeValueOf(reader.nextString()!!)

  /**
   * Writes only the rawValue string, so the writer must be where a value is expected, such as
   * right after a name.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderTypeInput
  ) {
    writer.value(value.rawValue)
  }
}
