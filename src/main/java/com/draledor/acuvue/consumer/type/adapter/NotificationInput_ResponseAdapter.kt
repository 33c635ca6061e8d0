package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.NotificationInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object NotificationInput_ResponseAdapter : Adapter<NotificationInput> {
  /**
   * A JSON null fails the !! with a NullPointerException, so only a non-null string is accepted
   * here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationInput = NotificationInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationInput
  ) {
    writer.v0(value.rawValue)
  }
}
