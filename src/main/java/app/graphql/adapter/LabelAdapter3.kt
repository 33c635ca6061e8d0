/*
 * Reads and writes ConsumerLensesQuery.Label2, made of name, labelEndDate and labelStartDate, all
 * nullable strings with no date parsing. fromJson collects them in any order and toJson always
 * emits name, labelEndDate, labelStartDate in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ConsumerLensesQuery

object LabelAdapter3 : Adapter<ConsumerLensesQuery.Label2> {
  private val FIELD_NAMES: List<String> = listOf(
    "name",
    "labelEndDate",
    "labelStartDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.Label2 {
    var name: String? = null
    var labelEndDate: String? = null
    var labelStartDate: String? = null
    while (true) {
      // The branch index is the property's position in FIELD_NAMES, not its place in the JSON, so
      // {"labelStartDate":"x","name":"y"} takes branch 2 then 0 and leaves labelEndDate null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return ConsumerLensesQuery.Label2(
            name = name,
            labelEndDate = labelEndDate,
            labelStartDate = labelStartDate
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerLensesQuery.Label2) {
    // Keys are written without beginObject or endObject, so this output is only valid inside an
    // object the caller has opened.
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("labelEndDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
    writer.name("labelStartDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
  }
}
