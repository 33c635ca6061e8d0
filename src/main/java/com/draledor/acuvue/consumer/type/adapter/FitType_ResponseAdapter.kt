/*
 * Converts the FitType enum to and from a single JSON string: reading takes the next string token
 * and resolves it with safeValueOf, writing emits the value's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.type.FitType

public object FitType_ResponseAdapter : Adapter<FitType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FitType {
    // The !! turns a null token value into a NullPointerException.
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
