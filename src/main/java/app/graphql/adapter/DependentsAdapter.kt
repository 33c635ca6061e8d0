/*
 * Reads and writes the top-level data object of GetDependentsQuery, whose single getDependents
 * field is a nullable list of dependent records, each handled by ConsumerAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetDependentsQuery

object DependentsAdapter : Adapter<GetDependentsQuery.GetDependentsData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDependentsQuery.GetDependentsData {
    var getDependents: List<GetDependentsQuery.GetDependent?>? = null

    while (true) {
      // With one name in RESPONSE_NAMES, only 0 fills getDependents and anything else ends the
      // loop, so an object without that key yields getDependents = null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // obj() opens and closes each element's braces around ConsumerAdapter, which handles
          // only the fields inside; null elements and a null list are both kept as null.
          getDependents =
            ConsumerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    return GetDependentsQuery.GetDependentsData(
      getDependents = getDependents
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDependentsQuery.GetDependentsData) {
    writer.name("getDependents")
    ConsumerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getDependents)
  }

  private val RESPONSE_NAMES = listOf(
    "getDependents"
  )
}
