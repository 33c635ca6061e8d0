/*
 * Converts TimeOutsideDuration to and from its GraphQL string, reading through safeValueOf and
 * writing the value's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimeOutsideDuration_ResponseAdapter : Adapter<TimeOutsideDuration> {
  /**
   * A JSON null fails at !! with a NullPointerException, so safeValueOf only ever sees a string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOutsideDuration =
      TimeOutsideDuration.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeOutsideDuration
  ) {
    writer.value(value.rawValue)
  }
}
