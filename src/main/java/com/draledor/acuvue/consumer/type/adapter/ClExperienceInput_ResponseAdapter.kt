package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ClExperienceInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

/**
 * Same string mapping as ClExperience_ResponseAdapter, but for ClExperienceInput. Both read and
 * write rawValue.
 */
object ClExperienceInput_ResponseAdapter : Adapter<ClExperienceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClExperienceInput = ClExperienceInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClExperienceInput,
  ) {
    writer.value(value.rawValue)
  }
}
