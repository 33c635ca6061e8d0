package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderStatus
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object OrderStatus_ResponseAdapter : Adapter<OrderStatus> {
  /**
   * The !! throws NullPointerException when nextString yields null, so a null status fails the
   * parse.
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
