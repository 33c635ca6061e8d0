/*
 * Converts WearFrequencyInput to and from its GraphQL string: reading goes through safeValueOf,
 * and writing emits rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WearFrequencyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WearFrequencyInput_ResponseAdapter : Adapter<WearFrequencyInput> {
  /**
   * The !! turns a JSON null into a NullPointerException, so safeValueOf only gets a string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WearFrequencyInput =
      WearFrequencyInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WearFrequencyInput
  ) {
    writer.value(value.rawValue)
  }
}
