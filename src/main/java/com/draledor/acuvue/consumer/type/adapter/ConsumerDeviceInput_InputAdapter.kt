package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsumerDeviceInput
import r3.Adapter
import r3.Adapters.inputObject
import r3.Adapters.list
import r3.Adapters.nonNull
import r3.Adapters.nullable
import r3.Adapters.stringAdapter
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object ConsumerDeviceInput_InputAdapter : Adapter<ConsumerDeviceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumerDeviceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerDeviceInput
  )  {
    // Absent fields are omitted entirely; a present null list is written as JSON null.
    if (value.deviceIds is Optional.Present) {
      writer.name("deviceIds")
      // Both the list and each entry may be null; each non-null entry becomes a nested object
      // written by ConsumerDeviceIdInput_InputAdapter.
      nonNull(nullable(list(nullable(inputObject(ConsumerDeviceIdInput_InputAdapter))))).toJson(writer, customScalarAdapters, value.deviceIds)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      // A present null platform is written as JSON null.
      nonNull(nullable(PlatformInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.platform)
    }
    if (value.os is Optional.Present) {
      writer.name("os")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.os)
    }
  }
}
