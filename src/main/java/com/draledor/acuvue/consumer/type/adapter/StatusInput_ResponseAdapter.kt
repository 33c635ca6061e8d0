/*
 * Parses and writes StatusInput as a single JSON string value.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.StatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusInput_ResponseAdapter : Adapter<StatusInput> {
  /**
   * customScalarAdapters plays no part; the text goes straight to safeValueOf after the !! turns a
   * JSON null into an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusInput =
      StatusInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatusInput
  ) {
    writer.value(value.rawValue)
  }
}
