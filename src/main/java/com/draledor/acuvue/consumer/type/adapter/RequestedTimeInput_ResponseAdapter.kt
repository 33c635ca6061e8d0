/*
 * Represents RequestedTimeInput in JSON as a single string, parsed through safeValueOf and written
 * from rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.RequestedTimeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestedTimeInput_ResponseAdapter : Adapter<RequestedTimeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestedTimeInput =
      RequestedTimeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestedTimeInput
  ) {
    // Writes a bare value with no name, so the caller must already have written the field name or
    // be inside an array.
    writer.value(value.rawValue)
  }
}
