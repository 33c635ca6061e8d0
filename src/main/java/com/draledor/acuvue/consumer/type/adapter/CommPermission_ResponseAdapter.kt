/*
 * Maps CommPermission to a single JSON string and back: fromJson hands the string token to
 * safeValueOf, and toJson writes rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.CommPermission
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommPermission_ResponseAdapter : Adapter<CommPermission> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommPermission {
    // A null token fails here at !! with NullPointerException, so a field that allows null needs a
    // nullable() wrapper around this adapter.
    val __typename = reader.nextString()!!
    return CommPermission.safeValueOf(__typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommPermission
  )  {
    writer.value(value.rawValue)
  }
}
