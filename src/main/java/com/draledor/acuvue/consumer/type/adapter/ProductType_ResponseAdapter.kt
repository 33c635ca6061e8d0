/*
 * Handles ProductType values in JSON as plain strings in both directions.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductType_ResponseAdapter : Adapter<ProductType> {
  /**
   * customScalarAdapters is not used here; the string goes straight to safeValueOf once the !! has
   * rejected a JSON null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductType =
      ProductType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductType
  ) {
    writer.value(value.rawValue)
  }
}
