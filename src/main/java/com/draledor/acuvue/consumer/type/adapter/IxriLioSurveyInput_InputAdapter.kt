/*
 * Turns an IxriLioSurveyInput into request JSON and refuses to read one. toJson writes up to six
 * keys, each only when its Optional is Present, in the order expirationDate, createdAt, id,
 * answers, storeId, meta. The scalar fields use nullable String or Any adapters. answers and meta
 * become nested objects through AnswersInput_InputAdapter and MetaAFSInput_InputAdapter, each
 * wrapped in obj() for the braces and nullable() for null.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.IxriLioSurveyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional

object IxriLioSurveyInput_InputAdapter: Adapter<IxriLioSurveyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw
      IllegalStateException("Input type used in output position")

  // Only fields that were explicitly set are written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IxriLioSurveyInput,
  ) {
    if (value.expirationDate is Optional.Present) {
      
          writer.name("expirationDate")
          unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.expirationDate)
    }

    if (value.createdAt is Optional.Present) {
      
          writer.name("createdAt")
          // NullableAnyAdapter writes whatever runtime value it gets as the matching JSON type, so
          // a String, a number, a Map or a List all serialize without a custom scalar adapter.
          NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.id is Optional.Present) {
      
          writer.name("id")
          unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.answers is Optional.Present) {
      
          writer.name("answers")
          // answers reuses AnswersInput_InputAdapter, so the nested object drops its own Absent
          // fields as well.
          unwrappingPresent(AnswersInput_InputAdapter.obj().nullable()).toJson(writer, customScalarAdapters, value.answers)
    }

    if (value.storeId is Optional.Present) {
      
          writer.name("storeId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storeId)
    }

    if (value.meta is Optional.Present) {
      
          writer.name("meta")
          // A Present(null) meta writes "meta": null, and nullable() then never calls
          // MetaAFSInput_InputAdapter.
          unwrappingPresent(MetaAFSInput_InputAdapter.obj().nullable()).toJson(writer, customScalarAdapters, value.meta)
    }

  }
}
