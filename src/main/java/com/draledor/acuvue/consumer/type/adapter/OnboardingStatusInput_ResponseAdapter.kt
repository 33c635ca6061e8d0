/*
 * Converts OnboardingStatusInput to and from a JSON string; the step input adapter wraps it with
 * nullable() for its onboardingStatus field.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnboardingStatusInput_ResponseAdapter : Adapter<OnboardingStatusInput> {
  /**
   * A null string from the reader fails at the !! with NullPointerException rather than reaching
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStatusInput = OnboardingStatusInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStatusInput
  ) {
    // Writes the enum's rawValue as a single JSON string value.
    writer.value(value.rawValue)
  }
}
