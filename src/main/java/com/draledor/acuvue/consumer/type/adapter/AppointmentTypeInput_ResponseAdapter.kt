/*
 * Converts AppointmentTypeInput between the enum and a JSON string, in both directions, unlike the
 * input-object adapters, which only write.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AppointmentTypeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppointmentTypeInput_ResponseAdapter : Adapter<AppointmentTypeInput> {
  /**
   * A JSON null here fails at the !! before safeValueOf is reached. Nullable fields need this
   * adapter wrapped in a nullable adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppointmentTypeInput = AppointmentTypeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppointmentTypeInput,
  ) {
    writer.value(value.rawValue)
  }
}
