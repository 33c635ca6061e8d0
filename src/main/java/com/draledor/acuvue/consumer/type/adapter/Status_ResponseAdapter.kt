package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.Status
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object Status_ResponseAdapter : Adapter<Status> {
  /**
   * The !! throws NullPointerException when nextString yields null, so a null status fails the
   * parse.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status =
      Status.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Status
  ) {
    writer.value(value.rawValue)
  }
}
