/*
 * Maps CustomerQuery.Label2 to and from JSON with the same three-key logic as Label1Adapter.
 * fromJson starts every field at null, assigns a field only when its key is matched, and returns
 * Label2 once selectName yields no further match. toJson always writes all three keys, so a null
 * name appears as "name": null.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Label2Adapter : Adapter<CustomerQuery.Label2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Label2 {
        var _name: String? = null
        var _labelEndDate: String? = null
        var _labelStartDate: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // labelStartDate is read as a string too, and nothing compares it with
                // labelEndDate, so their order is not enforced.
                2 -> _labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Label2(
            name = _name,
            labelEndDate = _labelEndDate,
            labelStartDate = _labelStartDate
        )
    }

    /**
     * Writes names and values only, so the caller must already have begun the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Label2) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("labelEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.name("labelStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
