/*
 * Maps CustomerQuery.Label1 to and from JSON, and Label2Adapter holds identical logic for Label2.
 * fromJson reads the keys in any order until selectName stops matching. toJson writes name,
 * labelEndDate and labelStartDate in that order, null values included.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Label1Adapter : Adapter<CustomerQuery.Label1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Label1 {
        var _name: String? = null
        var _labelEndDate: String? = null
        var _labelStartDate: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both dates are kept as plain strings. No format or ordering is checked, so an
                // end before the start, or an unparseable value, passes through unchanged.
                1 -> _labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Label1(
            name = _name,
            labelEndDate = _labelEndDate,
            labelStartDate = _labelStartDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Label1) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("labelEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.name("labelStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    /**
     * Reordering these names changes which branch each key reaches. For example, swapping the two
     * dates would store the end date in labelStartDate.
     */
    private val RESPONSE_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
