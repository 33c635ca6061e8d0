/*
 * Serialises the Platform enum as a JSON string and parses it back from one.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Platform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Platform_ResponseAdapter : Adapter<Platform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform =
      Platform.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Platform
  ) {
    // The output text is rawValue, not the Kotlin constant name, so the JSON matches whatever
    // rawValue holds.
    writer.value(value.rawValue)
  }
}
