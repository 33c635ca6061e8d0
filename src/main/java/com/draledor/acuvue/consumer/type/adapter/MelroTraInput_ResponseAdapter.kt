/*
 * Serializes MelroTraInput as a JSON string token: fromJson takes nextString and resolves it
 * through safeValueOf, and toJson writes rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.MelroTraInput

/**
 * Maps MelroTraInput to and from its raw string, so written values read back unchanged.
 */
public object MelroTraInput_ResponseAdapter : Adapter<MelroTraInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MelroTraInput {
    // The !! turns a null string from the reader into a NullPointerException instead of a null
    // enum.
    val rawValue = reader.nextString()!!
    return MelroTraInput.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MelroTraInput,
  ) {
    writer.value(value = value.rawValue)
  }
}
