/*
 * Converts TimeOutsideDurationInput to and from its GraphQL string: the read string goes through
 * safeValueOf, and the write emits rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.TimeOutsideDurationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimeOutsideDurationInput_ResponseAdapter : Adapter<TimeOutsideDurationInput> {
  /**
   * A JSON null fails at !! with a NullPointerException, so safeValueOf only ever sees a string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOutsideDurationInput =
      TimeOutsideDurationInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeOutsideDurationInput
  ) {
    writer.value(value.rawValue)
  }
}
