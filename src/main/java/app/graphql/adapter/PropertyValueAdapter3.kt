/*
 * Converts OrderQuery.Eye2, a pair of nullable strings named property and value, to and from the
 * fields of a JSON object that the caller opens and closes.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object PropertyValueAdapter3 : Adapter<OrderQuery.Eye2> {
    private val RESPONSE_NAMES: List<String> = listOf("property", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.Eye2 {
        var property: kotlin.String? = null
        // This local is unrelated to the toJson parameter also called value.
        var value: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // If a name appears twice, the later string replaces the earlier one.
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderQuery.Eye2(
            property = property,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.Eye2) {
        writer.name("property")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
        writer.name("value")
        // value.value is the Eye2's own value field, taken from the parameter that holds the whole
        // object.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
