package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.EyeContractInput
import r3.Adapter
import r3.Adapters.nonNull
import r3.Adapters.stringAdapter
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object EyeContractInput_InputAdapter : Adapter<EyeContractInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EyeContractInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only, and only for fields set as present; the caller opens and closes
   * the object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EyeContractInput
  )  {
    if (value.property is Optional.Present) {
      writer.name("property")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.property)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.value)
    }
  }
}
