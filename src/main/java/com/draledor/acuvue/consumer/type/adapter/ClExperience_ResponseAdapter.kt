/*
 * Reads and writes a ClExperience as one JSON string, passing input through safeValueOf and
 * emitting rawValue on output.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ClExperience
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClExperience_ResponseAdapter : Adapter<ClExperience> {
  /**
   * The reader's current token must be a non-null string, or nextString()!! throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClExperience = ClExperience.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClExperience,
  ) {
    writer.value(value.rawValue)
  }
}
