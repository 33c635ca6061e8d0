/*
 * Reads and writes OnboardingStatus as one JSON string, through safeValueOf on input and rawValue
 * on output.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnboardingStatus_ResponseAdapter : Adapter<OnboardingStatus> {
  /**
   * Consumes one string token; if nextString gives null, the !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStatus = OnboardingStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStatus
  ) {
    // Writes rawValue, the form fromJson turns back into an enum value.
    writer.value(value.rawValue)
  }
}
