/*
 * Converts ClExperienceInput to and from its JSON string representation, using rawValue for output
 * and safeValueOf for input.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ClExperienceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClExperienceInput_ResponseAdapter : Adapter<ClExperienceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClExperienceInput = ClExperienceInput.safeValueOf(reader.nextString()!!)

  /**
   * Only rawValue is written: no key, no braces. The caller must already have written the field
   * name, as the input-object adapters do before each value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClExperienceInput,
  ) {
    writer.value(value.rawValue)
  }
}
