/*
 * Reads and writes MelroTra as one string token, with safeValueOf resolving incoming text and
 * rawValue supplying outgoing text.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.MelroTra

/**
 * Maps MelroTra to and from its raw JSON string value.
 */
public object MelroTra_ResponseAdapter : Adapter<MelroTra> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MelroTra {
    // A null string token fails here through the !! assertion rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return MelroTra.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MelroTra,
  ) {
    writer.value(value = value.rawValue)
  }
}
