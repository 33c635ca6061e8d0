/*
 * Reads and writes DeviceIdNameInput as a plain JSON string: fromJson resolves the next string
 * token through safeValueOf, and toJson writes rawValue. ConsumerDeviceIdInput_InputAdapter uses
 * it, wrapped in nullable(), for its id field.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.DeviceIdNameInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceIdNameInput_ResponseAdapter : Adapter<DeviceIdNameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceIdNameInput {
    val __typename = reader.nextString()!!
    return DeviceIdNameInput.safeValueOf(__typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceIdNameInput
  )  {
    writer.value(value.rawValue)
  }
}
