/*
 * Writes EyeContractInput as a property and value pair of JSON fields in a request, each only when
 * its Optional is Present; fromJson is unsupported and throws IllegalStateException.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.EyeContractInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

object EyeContractInput_InputAdapter : Adapter<EyeContractInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EyeContractInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EyeContractInput
  )  {
    // Both fields go through StringAdapter. With property Present and value absent, only the
    // property key is written.
    if (value.property is Optional.Present) {
      writer.name("property")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.property)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.value)
    }
  }
}
