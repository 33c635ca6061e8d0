package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.draledor.acuvue.consumer.type.MelroTra
import json.JsonReader
import json.JsonWriter

/**
 * Maps MelroTra to and from its raw JSON string value.
 */
public object MelroTra_ResponseAdapter : Adapter<MelroTra> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MelroTra {
    // A null token fails at !!, so null is never returned.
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
