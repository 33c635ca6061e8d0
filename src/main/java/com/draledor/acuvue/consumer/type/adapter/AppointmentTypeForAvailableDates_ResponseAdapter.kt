package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object AppointmentTypeForAvailableDates_ResponseAdapter : Adapter<AppointmentTypeForAvailableDates> {
  /**
   * Reads one JSON string. A null from nextString fails the !! and throws before safeValueOf is
   * reached.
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
