/*
 * Writes ConsumerDeviceInput for a request as up to three object fields, deviceIds, platform and
 * os, each only when its Optional is Present; fromJson always throws because the type is
 * input-only. The nested device ids are handed element by element to
 * ConsumerDeviceIdInput_InputAdapter.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsumerDeviceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional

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
    if (value.deviceIds is Optional.Present) {
      writer.name("deviceIds")
      // Read the adapter chain from the inside out: each element is written as an object by
      // ConsumerDeviceIdInput_InputAdapter, an element may be null, the elements sit in a JSON
      // array, and the array itself may be null. For example, two ids and one null give [{...},
      // {...}, null].
      unwrappingPresent(ConsumerDeviceIdInput_InputAdapter.obj().nullable().list().nullable()).toJson(writer, customScalarAdapters, value.deviceIds)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      // platform is an enum, so it is written as its rawValue string, or as JSON null through
      // nullable().
      unwrappingPresent(PlatformInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.platform)
    }
    if (value.os is Optional.Present) {
      writer.name("os")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.os)
    }
  }
}
