package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsumerDeviceIdInput
import r3.Adapter
import r3.Adapters.nonNull
import r3.Adapters.nullable
import r3.Adapters.stringAdapter
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object ConsumerDeviceIdInput_InputAdapter : Adapter<ConsumerDeviceIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumerDeviceIdInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only; the caller opens and closes the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerDeviceIdInput
  )  {
    if (value.id is Optional.Present) {
      writer.name("id")
      // A present null id is written as JSON null through the nullable wrapper; an absent id is
      // left out.
      nonNull(nullable(DeviceIdNameInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.value)
    }
  }
}
