/*
 * Serializes CancellationReasonInput as a single JSON scalar: rawValue on the way out, and the raw
 * string passed to safeValueOf on the way in.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.CancellationReasonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancellationReasonInput_ResponseAdapter : Adapter<CancellationReasonInput> {
  /**
   * This consumes exactly one token, so the reader ends just past the enum value, ready for the
   * next field of the enclosing object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancellationReasonInput = CancellationReasonInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationReasonInput,
  ) {
    writer.value(value.rawValue)
  }
}
