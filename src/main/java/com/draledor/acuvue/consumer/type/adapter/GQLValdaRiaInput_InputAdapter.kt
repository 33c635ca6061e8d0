/*
 * Writes a GQLValdaRiaInput object into a JSON request body, one key per field whose Optional is
 * Present and nothing for Absent ones, so omitting a field differs from sending null. Each field
 * is delegated to a scalar, enum, list or nested-object adapter, and fromJson is not supported.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.draledor.acuvue.consumer.type.GQLValdaRiaInput

/**
 * Serializes GQLValdaRiaInput field by field.
 */
public object GQLValdaRiaInput_InputAdapter : Adapter<GQLValdaRiaInput> {
  /**
   * error() throws IllegalStateException before touching the reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GQLValdaRiaInput {
    // Optional objects are only ever written, so reading one is always an error.
    error("Optional type used in output position")
  }

  /**
   * Emits only name/value pairs, with no beginObject/endObject, so it has to run inside an open
   * object, as the .obj() wrapper provides when this adapter is nested.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GQLValdaRiaInput,
  ) {
    // Only fields that were explicitly provided are written.
    if (value.whatDoYouLikeCustom is Optional.Present) {
      // JsonWriter needs the key written before its value, so name() must precede each toJson
      // call.
      writer.name("whatDoYouLikeCustom")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.whatDoYouLikeCustom as Optional.Present)
    }
    if (value.gadgetsUseDuration is Optional.Present) {
      writer.name("gadgetsUseDuration")
      GadgetsUseDurationInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.gadgetsUseDuration as Optional.Present)
    }
    if (value.lastVisionCheck is Optional.Present) {
      writer.name("lastVisionCheck")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastVisionCheck as Optional.Present)
    }
    if (value.meta is Optional.Present) {
      writer.name("meta")
      // obj() opens and closes the nested meta object, and nullable() lets Present(null) write a
      // JSON null instead of an object.
      MetaVPInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.meta as Optional.Present)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.id as Optional.Present)
    }
    if (value.whatDoYouLikePredefined is Optional.Present) {
      writer.name("whatDoYouLikePredefined")
      // The inner nullable() permits null entries and the outer one permits a null list:
      // Present(listOf(x, null)) writes [x.rawValue, null], and Present(null) writes null.
      WhatDoYouLikeInput_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.whatDoYouLikePredefined as Optional.Present)
    }
    if (value.consumerId is Optional.Present) {
      writer.name("consumerId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.consumerId as Optional.Present)
    }
    if (value.timeOutsideDuration is Optional.Present) {
      writer.name("timeOutsideDuration")
      TimeOutsideDurationInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.timeOutsideDuration as Optional.Present)
    }
    if (value.wearRegularity is Optional.Present) {
      writer.name("wearRegularity")
      // wearRegularity goes through the WearFrequencyInput adapter, so its JSON value is that
      // enum's rawValue string.
      WearFrequencyInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.wearRegularity as Optional.Present)
    }
    if (value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.dateOfBirth as Optional.Present)
    }
  }
}
