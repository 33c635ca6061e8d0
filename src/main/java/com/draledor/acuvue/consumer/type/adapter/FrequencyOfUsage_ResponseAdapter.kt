/*
 * Maps FrequencyOfUsage to its raw string in JSON: fromJson reads one string token and hands it to
 * safeValueOf, toJson writes rawValue back as that token.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.FrequencyOfUsage

public object FrequencyOfUsage_ResponseAdapter : Adapter<FrequencyOfUsage> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FrequencyOfUsage {
    // A null string from the reader fails here through the !! assertion.
    val rawValue = reader.nextString()!!
    return FrequencyOfUsage.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FrequencyOfUsage,
  ) {
    writer.value(value = value.rawValue)
  }
}
