/*
 * Converts GadgetsUseDuration between the enum and its JSON string: fromJson reads one string
 * token and passes it to safeValueOf, and toJson writes rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.GadgetsUseDuration

public object GadgetsUseDuration_ResponseAdapter : Adapter<GadgetsUseDuration> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GadgetsUseDuration {
    // nextString() is typed to return a nullable String, and the !! throws NullPointerException
    // rather than passing null on.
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
