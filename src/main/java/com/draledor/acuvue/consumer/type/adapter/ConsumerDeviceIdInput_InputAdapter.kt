/*
 * Writes a ConsumerDeviceIdInput's id and value as JSON object fields for a request, skipping each
 * one whose Optional is not Present; reading is rejected with IllegalStateException.
 * ConsumerDeviceInput_InputAdapter calls it once per list element through obj(), which opens and
 * closes the object around these fields.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsumerDeviceIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Optional

object ConsumerDeviceIdInput_InputAdapter : Adapter<ConsumerDeviceIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumerDeviceIdInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerDeviceIdInput
  )  {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The id enum goes through DeviceIdNameInput_ResponseAdapter wrapped in nullable(), so a
      // Present null is written as JSON null, while a non-null id becomes its rawValue string.
      unwrappingPresent(DeviceIdNameInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.value)
    }
  }
}
