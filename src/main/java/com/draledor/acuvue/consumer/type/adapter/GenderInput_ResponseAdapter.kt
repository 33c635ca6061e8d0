/*
 * Reads and writes GenderInput as one JSON string token, with safeValueOf turning the token into
 * the enum and rawValue supplying the text on output.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.GenderInput

public object GenderInput_ResponseAdapter : Adapter<GenderInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GenderInput {
    // Consumes exactly one token; a null token stops parsing via the !! assertion.
    val rawValue = reader.nextString()!!
    return GenderInput.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenderInput,
  ) {
    writer.value(value = value.rawValue)
  }
}
