/*
 * Converts a NotificationInput to and from one JSON string, using safeValueOf when reading and
 * rawValue when writing.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.NotificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotificationInput_ResponseAdapter : Adapter<NotificationInput> {
  /**
   * Reads a single string token; if nextString returns null, the !! throws NullPointerException
   * before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationInput = NotificationInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationInput
  ) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
