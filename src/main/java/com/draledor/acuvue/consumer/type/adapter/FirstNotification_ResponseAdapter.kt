/*
 * Handles FirstNotification as a JSON string in both directions: toJson writes rawValue, and
 * fromJson reads a string and maps it with safeValueOf.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.FirstNotification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FirstNotification_ResponseAdapter : Adapter<FirstNotification> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstNotification {
    // The !! turns a JSON null into a NullPointerException, so a wrapping adapter such as
    // nullable() must deal with null before this line.
    val __typename = reader.nextString()!!
    return FirstNotification.safeValueOf(__typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FirstNotification
  )  {
    writer.value(value.rawValue)
  }
}
