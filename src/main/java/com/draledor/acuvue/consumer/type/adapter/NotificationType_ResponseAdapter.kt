package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.NotificationType
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object NotificationType_ResponseAdapter : Adapter<NotificationType> {
  /**
   * The !! rejects a JSON null with a NullPointerException; this adapter needs a string token.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationType = NotificationType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationType
  ) {
    writer.v0(value.rawValue)
  }
}
