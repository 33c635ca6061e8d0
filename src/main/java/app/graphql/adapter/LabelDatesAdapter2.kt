/*
 * Converts an OrderQuery.Label2 between JSON and its Kotlin object. All three fields are nullable
 * strings, so the start and end dates stay as the text in the JSON and are not parsed. fromJson
 * gathers the fields in whatever order they arrive and builds the object afterwards. toJson writes
 * name, labelEndDate and labelStartDate in that order. The caller is responsible for opening and
 * closing the JSON object.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDatesAdapter2 : Adapter<OrderQuery.Label2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.Label2 {
    var name: String? = null
    var labelEndDate: String? = null
    var labelStartDate: String? = null

    // A field missing from the input leaves its variable null. The loop stops when selectName
    // returns anything other than 0, 1 or 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> labelEndDate = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        2 -> labelStartDate = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return OrderQuery.Label2(
        name = name,
        labelEndDate = labelEndDate,
        labelStartDate = labelStartDate,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.Label2) {
    writer.name("name")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.name,
    )
    writer.name("labelEndDate")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.labelEndDate,
    )
    writer.name("labelStartDate")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.labelStartDate,
    )
  }

  private val RESPONSE_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
