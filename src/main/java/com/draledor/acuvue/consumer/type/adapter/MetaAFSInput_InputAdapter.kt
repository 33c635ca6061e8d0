package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.MetaAFSInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object MetaAFSInput_InputAdapter : Adapter<MetaAFSInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaAFSInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetaAFSInput
  ) {
    if (value.numberOfNotAnsweredQuestions is Optional.Present) {
      writer.j0("numberOfNotAnsweredQuestions")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters, value.numberOfNotAnsweredQuestions)
    }
  }
}
