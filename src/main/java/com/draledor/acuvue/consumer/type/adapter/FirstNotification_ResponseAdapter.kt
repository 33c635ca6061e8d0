package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.FirstNotification
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object FirstNotification_ResponseAdapter : Adapter<FirstNotification> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstNotification {
    // A JSON null fails the !! with a NullPointerException; only non-null strings reach
    // safeValueOf.
    val __typename = reader.nextString()!!
    return FirstNotification.safeValueOf(__typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FirstNotification
  )  {
    writer.value(value.rawValue)
  }
}
