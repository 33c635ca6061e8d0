/*
 * Converts ConsumerLensesQuery.LeftEye2, a pair of nullable strings named value and property, to
 * and from JSON, using FIELD_NAMES positions to route each property read and writing both keys
 * back in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ConsumerLensesQuery

object ValuePropertyAdapter2 : Adapter<ConsumerLensesQuery.LeftEye2> {
  private val FIELD_NAMES: List<String> = listOf(
    "value",
    "property"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.LeftEye2 {
    var value: String? = null
    var property: String? = null
    while (true) {
      // For {"property":"p","value":"v"} selectName yields 1 then 0, so the order of keys in the
      // JSON does not change the result; any third key is skipped.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return ConsumerLensesQuery.LeftEye2(
            value = value,
            property = property
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerLensesQuery.LeftEye2) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }
}
