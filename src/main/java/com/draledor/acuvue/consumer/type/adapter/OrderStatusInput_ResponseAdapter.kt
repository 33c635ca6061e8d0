package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderStatusInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object OrderStatusInput_ResponseAdapter : Adapter<OrderStatusInput> {
  /**
   * The !! throws a NullPointerException if the reader yields null instead of a string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderStatusInput = OrderStatusInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderStatusInput
  ) {
    writer.v0(value.rawValue)
  }
}
