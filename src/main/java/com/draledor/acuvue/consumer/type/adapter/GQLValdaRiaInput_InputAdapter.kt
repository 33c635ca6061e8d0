package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional as Input
import com.draledor.acuvue.consumer.type.GQLValdaRiaInput
import json.JsonReader
import json.JsonWriter

/**
 * Serializes GQLValdaRiaInput field by field.
 */
public object GQLValdaRiaInput_InputAdapter : Adapter<GQLValdaRiaInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GQLValdaRiaInput {
    // Input objects are only ever written, so reading one is always an error.
    error("Input type used in output position")
  }

  /**
   * Writes name/value pairs only and never opens or closes the enclosing object. Fields appear in
   * this fixed sequence.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GQLValdaRiaInput,
  ) {
    // Only fields that were explicitly provided are written.
    if (value.whatDoYouLikeCustom is Input.Present) {
      // An absent field is skipped entirely. An explicit null still writes the name followed by
      // null.
      writer.name("whatDoYouLikeCustom")
      // present() unwraps the InputValue. The nullable wrapper lets an explicit null through.
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.whatDoYouLikeCustom as Input.Present)
    }
    if (value.gadgetsUseDuration is Input.Present) {
      writer.name("gadgetsUseDuration")
      Adapters.present(Adapters.nullable(GadgetsUseDurationInput_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.gadgetsUseDuration as Input.Present)
    }
    if (value.lastVisionCheck is Input.Present) {
      writer.name("lastVisionCheck")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.lastVisionCheck as Input.Present)
    }
    if (value.meta is Input.Present) {
      writer.name("meta")
      // meta is written as a nested object by MetaVPInput_InputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(MetaVPInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.meta as Input.Present)
    }
    if (value.id is Input.Present) {
      writer.name("id")
      // id, consumerId and dateOfBirth use the Any adapter, so each value's runtime type decides
      // its JSON form.
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.id as Input.Present)
    }
    if (value.whatDoYouLikePredefined is Input.Present) {
      writer.name("whatDoYouLikePredefined")
      // The list itself and each of its elements may be null.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(WhatDoYouLikeInput_ResponseAdapter)))).toJson(writer,
          customScalarAdapters, value.whatDoYouLikePredefined as Input.Present)
    }
    if (value.consumerId is Input.Present) {
      writer.name("consumerId")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.consumerId as Input.Present)
    }
    if (value.timeOutsideDuration is Input.Present) {
      writer.name("timeOutsideDuration")
      Adapters.present(Adapters.nullable(TimeOutsideDurationInput_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.timeOutsideDuration as Input.Present)
    }
    if (value.wearRegularity is Input.Present) {
      writer.name("wearRegularity")
      Adapters.present(Adapters.nullable(WearFrequencyInput_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.wearRegularity as Input.Present)
    }
    if (value.dateOfBirth is Input.Present) {
      writer.name("dateOfBirth")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.dateOfBirth as Input.Present)
    }
  }
}
