/*
 * Serializes GadgetsUseDurationInput as a plain JSON string: the next string token is resolved
 * through safeValueOf when reading, and rawValue is written when sending.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.GadgetsUseDurationInput

/**
 * GQLValdaRiaInput uses this adapter, wrapped in nullable() and present(), for its
 * gadgetsUseDuration field.
 */
public object GadgetsUseDurationInput_ResponseAdapter : Adapter<GadgetsUseDurationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GadgetsUseDurationInput {
    val rawValue = reader.nextString()!!
    return GadgetsUseDurationInput.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GadgetsUseDurationInput,
  ) {
    writer.value(value = value.rawValue)
  }
}
