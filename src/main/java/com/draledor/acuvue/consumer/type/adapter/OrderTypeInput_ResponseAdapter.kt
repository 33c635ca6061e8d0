package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderTypeInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object OrderTypeInput_ResponseAdapter : Adapter<OrderTypeInput> {
  /**
   * The !! throws NullPointerException if nextString yields null; a null order type is never
   * returned here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTypeInput =
      OrderTypeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderTypeInput
  ) {
    writer.value(value.rawValue)
  }
}
