/*
 * Maps OnboardingType to and from a JSON string, reading via safeValueOf and writing rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnboardingType_ResponseAdapter : Adapter<OnboardingType> {
  /**
   * One string token is consumed; if it comes back null, the !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingType = OnboardingType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingType
  ) {
    // Emits rawValue, the string fromJson parses back.
    writer.value(value.rawValue)
  }
}
