/*
 * Converts OnboardingTypeInput to and from one JSON string, using safeValueOf when reading and
 * rawValue when writing.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingTypeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnboardingTypeInput_ResponseAdapter : Adapter<OnboardingTypeInput> {
  /**
   * Reads a single string token; a null from nextString makes the !! throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingTypeInput = OnboardingTypeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingTypeInput
  ) {
    // Writes rawValue as a plain string, which is the same form fromJson accepts.
    writer.value(value.rawValue)
  }
}
