/*
 * Reads and writes FrequencyOfUsageInput as a bare JSON string, passing the token text to
 * safeValueOf on input and emitting rawValue on output, so the JSON form is exactly rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.FrequencyOfUsageInput

public object FrequencyOfUsageInput_ResponseAdapter : Adapter<FrequencyOfUsageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FrequencyOfUsageInput {
    val rawValue = reader.nextString()!!
    return FrequencyOfUsageInput.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FrequencyOfUsageInput,
  ) {
    // Writes a scalar only; the caller must already have emitted the field name.
    writer.value(value = value.rawValue)
  }
}
