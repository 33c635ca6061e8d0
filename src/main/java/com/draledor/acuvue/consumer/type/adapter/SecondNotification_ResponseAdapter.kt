/*
 * Converts the SecondNotification enum to and from a plain JSON string.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.SecondNotification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SecondNotification_ResponseAdapter : Adapter<SecondNotification> {
  /**
   * The reader must be on a string token; a null token throws at the !!, and every other string is
   * passed on to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SecondNotification = SecondNotification.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondNotification
  ) {
    writer.value(value.rawValue)
  }
}
