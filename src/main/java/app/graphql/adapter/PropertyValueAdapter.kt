/*
 * Converts a pair of nullable strings, property and value, between JSON and the Eye2 model
 * imported from CreateOrderMutation. A missing key leaves its field null, and toJson always writes
 * both keys, including nulls.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation.Eye2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PropertyValueAdapter : Adapter<Eye2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Eye2 {
        var property: String? = null
        var value: String? = null

        while (true) {
            // Index 0 fills property and index 1 fills value. Any other result from selectName
            // ends the read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Eye2(
          property = property,
          value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Eye2) {
        writer.name("property")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The order of this list must match the branch numbers above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "value")
}
