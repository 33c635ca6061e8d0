/*
 * Converts DeviceIdName between its rawValue and a JSON string, and reading passes the string to
 * safeValueOf.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.DeviceIdName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceIdName_ResponseAdapter : Adapter<DeviceIdName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceIdName {
    // A JSON null token makes !! throw NullPointerException before any lookup takes place.
    val __typename = reader.nextString()!!
    return DeviceIdName.safeValueOf(__typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceIdName
  )  {
    writer.value(value.rawValue)
  }
}
