/*
 * Converts CommPermissionInput to and from a bare JSON string with no wrapping object: fromJson
 * passes the next string token to safeValueOf, and toJson writes the value's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.CommPermissionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommPermissionInput_ResponseAdapter : Adapter<CommPermissionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommPermissionInput {
    // The !! makes a JSON null token throw NullPointerException before safeValueOf is ever
    // reached.
    val __typename = reader.nextString()!!
    return CommPermissionInput.safeValueOf(__typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommPermissionInput
  )  {
    writer.value(value.rawValue)
  }
}
