/*
 * Handles the Status enum in JSON as a string, read through safeValueOf and written as rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Status_ResponseAdapter : Adapter<Status> {
  /**
   * Each call consumes one string token; a JSON null throws at the !! rather than producing a
   * missing Status.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status =
      Status.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Status
  ) {
    writer.value(value.rawValue)
  }
}
