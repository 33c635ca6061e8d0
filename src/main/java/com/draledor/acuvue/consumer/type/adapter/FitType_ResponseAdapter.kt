package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.draledor.acuvue.consumer.type.FitType
import json.JsonReader
import json.JsonWriter

/**
 * Maps FitType to and from its raw JSON string, so toJson writes what fromJson reads back.
 */
public object FitType_ResponseAdapter : Adapter<FitType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FitType {
    // A JSON null fails at the !! rather than giving a null FitType.
    val rawValue = reader.nextString()!!
    return FitType.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FitType,
  ) {
    writer.value(value = value.rawValue)
  }
}
