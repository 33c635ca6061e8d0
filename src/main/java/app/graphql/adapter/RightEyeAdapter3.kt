/*
 * Converts the RightEye2 object of ConsumerLensesQuery, two nullable strings named value and
 * property, to and from JSON. It has the same keys and logic as MapLauncher but targets a
 * different generated class, so the two adapters cannot be swapped.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes one right eye value of the consumer lenses query.
 */
object RightEyeAdapter3 : Adapter<ConsumerLensesQuery.RightEye2> {
    private val RESPONSE_NAMES = listOf("value", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.RightEye2 {
        var value: String? = null
        var property: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConsumerLensesQuery.RightEye2(
            value = value,
            property = property
        )
    }

    /**
     * Both keys are written unconditionally and a null value is emitted as JSON null, so the
     * output always has exactly two entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerLensesQuery.RightEye2) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("property")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
    }
}
