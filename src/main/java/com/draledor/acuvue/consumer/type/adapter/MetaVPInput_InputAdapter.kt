package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.MetaVPInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object MetaVPInput_InputAdapter : Adapter<MetaVPInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaVPInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetaVPInput
  ) {
    if (value.canUpdateDateOfBirth is Optional.Present) {
      writer.j0("canUpdateDateOfBirth")
      Adapters.e(Adapters.l).b(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
  }
}
