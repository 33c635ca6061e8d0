/*
 * Reads and writes AvailableVouchersByOrderQuery.Label2, a label name with its end and start dates
 * held as plain strings. fromJson collects the three fields into local variables in any order and
 * builds the value once the loop ends. toJson writes name, labelEndDate and labelStartDate in that
 * order, null values included.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDatesAdapter : Adapter<AvailableVouchersByOrderQuery.Label2> {

    /**
     * labelEndDate comes before labelStartDate to match branches 1 and 2 below. Swapping these
     * entries without changing the branches would swap the two dates.
     */
    private val RESPONSE_NAMES = listOf(
        "name",
        "labelEndDate",
        "labelStartDate",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AvailableVouchersByOrderQuery.Label2 {
        var name: String? = null
        var labelEndDate: String? = null
        var labelStartDate: String? = null

        // The dates are not parsed here, so whatever string format the server sends passes through
        // unchanged. A missing date stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AvailableVouchersByOrderQuery.Label2(
            name = name,
            labelEndDate = labelEndDate,
            labelStartDate = labelStartDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableVouchersByOrderQuery.Label2
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("labelEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.name("labelStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

}
