/*
 * Reads and writes the RequestedTime enum as one JSON string token.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.RequestedTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestedTime_ResponseAdapter : Adapter<RequestedTime> {
  /**
   * nextString moves the reader past the token, and the !! rejects a JSON null before safeValueOf
   * sees the text.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestedTime
      = RequestedTime.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestedTime
  ) {
    writer.value(value.rawValue)
  }
}
