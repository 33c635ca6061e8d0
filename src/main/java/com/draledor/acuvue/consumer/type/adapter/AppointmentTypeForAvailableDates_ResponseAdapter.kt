/*
 * Maps AppointmentTypeForAvailableDates to and from its JSON string form, reading it from
 * responses and writing it into JSON.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppointmentTypeForAvailableDates_ResponseAdapter : Adapter<AppointmentTypeForAvailableDates> {
  /**
   * nextString()!! throws when the JSON value is null, so this adapter fits only non-null
   * positions. Any other string goes unchanged to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppointmentTypeForAvailableDates = AppointmentTypeForAvailableDates.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppointmentTypeForAvailableDates,
  ) {
    writer.value(value.rawValue)
  }
}
