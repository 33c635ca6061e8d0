/*
 * Maps BrandsQuery.Label2 to and from JSON as three optional strings: a name and the label's end
 * and start dates.
 */
package app.graphql.adapter

import app.graphql.operations.BrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelAdapter2 : Adapter<BrandsQuery.Label2> {
    /**
     * Order matters here: name is index 0, labelEndDate is 1 and labelStartDate is 2, matching the
     * branches in fromJson. toJson writes the fields in this same order.
     */
    private val RESPONSE_NAMES = listOf(
        "name",
        "labelEndDate",
        "labelStartDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQuery.Label2 {
        var name: String? = null
        var labelEndDate: String? = null
        var labelStartDate: String? = null

        // The dates are kept as raw strings with no parsing, so a malformed date passes through
        // unchanged. A missing field leaves its value null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandsQuery.Label2(
            name = name,
            labelEndDate = labelEndDate,
            labelStartDate = labelStartDate
        )
    }

    /**
     * Every field is written, so a null value appears as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsQuery.Label2) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("labelEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.name("labelStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
    }
}
