package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.DeviceIdName
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object DeviceIdName_ResponseAdapter : Adapter<DeviceIdName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceIdName {
    // A JSON null fails the !! with a NullPointerException; only non-null strings reach
    // safeValueOf.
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
