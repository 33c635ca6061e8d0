/*
 * Turns a JSON string into a PromoCodeStatus, and writes a PromoCodeStatus back out as its
 * rawValue string.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromoCodeStatus_ResponseAdapter : Adapter<PromoCodeStatus> {
  /**
   * Only a string token is expected; a JSON null fails at the !!, and every other string goes to
   * safeValueOf without further checks.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCodeStatus =
      PromoCodeStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoCodeStatus
  ) {
    writer.value(value.rawValue)
  }
}
