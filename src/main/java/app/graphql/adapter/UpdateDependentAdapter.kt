/*
 * Reads and writes the payload object of UpdateDependentMutation.Data2. Its single updateDependent
 * key holds a nested object handled by CustomerAdapter through obj(), and the reader or writer
 * must already be inside the outer object.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateDependentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateDependentAdapter : Adapter<UpdateDependentMutation.Data2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateDependentMutation.Data2 {
    var updateDependent: UpdateDependentMutation.UpdateDependent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and a missing updateDependent key both leave updateDependent null in Data2.
        0 -> updateDependent = CustomerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateDependentMutation.Data2(updateDependent = updateDependent)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateDependentMutation.Data2
  ) {
    // The key is always written, as a JSON null when updateDependent is null.
    writer.name("updateDependent")
    CustomerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.updateDependent)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "updateDependent"
  )
}
