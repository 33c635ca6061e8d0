/*
 * Converts PlatformInput to and from a single JSON string value, with no object or array around
 * it.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.PlatformInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlatformInput_ResponseAdapter : Adapter<PlatformInput> {
  /**
   * nextString consumes one token, and the !! turns a JSON null into a NullPointerException
   * instead of a null enum.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformInput =
      PlatformInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlatformInput
  ) {
    writer.value(value.rawValue)
  }
}
