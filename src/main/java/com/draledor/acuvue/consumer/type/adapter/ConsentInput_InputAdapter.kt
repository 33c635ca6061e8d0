package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsentInput
import r3.Adapter
import r3.Adapters.anyAdapter
import r3.Adapters.booleanAdapter
import r3.Adapters.nonNull
import r3.Adapters.stringAdapter
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

/**
 * This type is only ever written as a request argument, so reading it always throws.
 */
object ConsentInput_InputAdapter : Adapter<ConsentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only; the caller must open and close the enclosing JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsentInput
  )  {
    // A field is written only when set as present, so absent fields are left out of the object.
    if (value.value is Optional.Present) {
      writer.name("value")
      nonNull(booleanAdapter).toJson(writer, customScalarAdapters, value.value)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.date)
    }
    if (value.consent is Optional.Present) {
      writer.name("consent")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.consent)
    }
  }
}
