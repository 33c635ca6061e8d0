package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import json.JsonReader
import json.JsonWriter

/**
 * Maps GadgetsUseDuration to and from its raw JSON string value.
 */
public object GadgetsUseDuration_ResponseAdapter : Adapter<GadgetsUseDuration> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GadgetsUseDuration {
    // A null token fails at the !! assertion, never returning null.
    val rawValue = reader.nextString()!!
    return GadgetsUseDuration.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GadgetsUseDuration,
  ) {
    writer.value(value = value.rawValue)
  }
}
