/*
 * Converts MobileConfigurationType to and from a single JSON string, reading the token into
 * safeValueOf and writing rawValue, so the enum travels as its raw text.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.MobileConfigurationType

public object MobileConfigurationType_ResponseAdapter : Adapter<MobileConfigurationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileConfigurationType {
    // Exactly one token is consumed; a null token throws NullPointerException through the !!
    // assertion.
    val rawValue = reader.nextString()!!
    return MobileConfigurationType.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileConfigurationType,
  ) {
    writer.value(value = value.rawValue)
  }
}
