package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AppointmentType
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object AppointmentType_ResponseAdapter : Adapter<AppointmentType> {
  /**
   * Expects a JSON string. A null from the reader fails the !! check and throws.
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
