/*
 * Writes MetaVPInput into GraphQL request JSON and sends canUpdateDateOfBirth only when the caller
 * set it; reading is refused.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.MetaVPInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

object MetaVPInput_InputAdapter : Adapter<MetaVPInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaVPInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetaVPInput
  ) {
    // Absent omits the key, while Present with null still writes it, so unset and null give
    // different JSON.
    if (value.canUpdateDateOfBirth is Optional.Present) {
      writer.name("canUpdateDateOfBirth")
      // unwrappingPresent strips the Present wrapper, so NullableBooleanAdapter gets the bare
      // Boolean or null.
      unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
  }
}
