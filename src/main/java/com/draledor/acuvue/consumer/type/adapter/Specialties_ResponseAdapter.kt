/*
 * Maps Specialties between its rawValue string in JSON and the enum constant.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Specialties
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Specialties_ResponseAdapter : Adapter<Specialties> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Specialties =
      Specialties.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Specialties
  ) {
    // rawValue is written, not the Kotlin constant name, so renaming a constant keeps the JSON the
    // same as long as rawValue is kept.
    writer.value(value.rawValue)
  }
}
