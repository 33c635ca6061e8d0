/*
 * Carries a CategoryInput enum to and from JSON: toJson emits rawValue, and fromJson resolves a
 * string through safeValueOf.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.CategoryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryInput_ResponseAdapter : Adapter<CategoryInput> {
  /**
   * The !! rejects a JSON null with an exception instead of producing a null CategoryInput.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategoryInput = CategoryInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoryInput,
  ) {
    writer.value(value.rawValue)
  }
}
