package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsentInput
import r3.Adapter
import r3.Adapters.anyAdapter
import r3.Adapters.booleanAdapter
import r3.Adapters.nonNull
import r3.Adapters.stringAdapter
import r3.CustomScalarAdapters
import r3.Input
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
    if (value.value is Input.InputValue) {
      writer.name("value")
      nonNull(booleanAdapter).toJson(writer, customScalarAdapters, value.value)
    }
    if (value.date is Input.InputValue) {
      writer.name("date")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.date)
    }
    if (value.consent is Input.InputValue) {
      writer.name("consent")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.consent)
    }
  }
}
