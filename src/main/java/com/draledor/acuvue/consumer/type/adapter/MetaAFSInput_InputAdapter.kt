/*
 * Writes MetaAFSInput into GraphQL request JSON; it can only write, and it emits
 * numberOfNotAnsweredQuestions only when the caller set it.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.MetaAFSInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

object MetaAFSInput_InputAdapter : Adapter<MetaAFSInput> {
  /**
   * Always throws, since this input type is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaAFSInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetaAFSInput
  ) {
    // Absent leaves the key out, while Present holding null still writes the key.
    if (value.numberOfNotAnsweredQuestions is Optional.Present) {
      writer.name("numberOfNotAnsweredQuestions")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.numberOfNotAnsweredQuestions)
    }
  }
}
