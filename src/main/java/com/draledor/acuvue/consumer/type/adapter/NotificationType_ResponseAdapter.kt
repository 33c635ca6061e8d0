/*
 * Maps NotificationType values to and from a bare JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.NotificationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotificationType_ResponseAdapter : Adapter<NotificationType> {
  /**
   * Takes exactly one string token; a null result from nextString makes the !! throw
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationType = NotificationType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationType
  ) {
    // Emits rawValue as a plain string, which matches what fromJson parses.
    writer.value(value.rawValue)
  }
}
