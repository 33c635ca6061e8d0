package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.draledor.acuvue.consumer.type.Gender
import json.JsonReader
import json.JsonWriter

/**
 * Maps Gender to and from its raw JSON string value.
 */
public object Gender_ResponseAdapter : Adapter<Gender> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gender {
    // A null token fails at the !! assertion rather than returning null.
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender,
  ) {
    writer.value(value = value.rawValue)
  }
}
