/*
 * Reads an AppointmentType from the next JSON string token and writes one back out as its
 * rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AppointmentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppointmentType_ResponseAdapter : Adapter<AppointmentType> {
  /**
   * The reader must be positioned on a string token. A null token makes nextString() return null,
   * and !! then throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppointmentType = AppointmentType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppointmentType,
  ) {
    writer.value(value.rawValue)
  }
}
