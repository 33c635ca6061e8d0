/*
 * Converts a reduced store record, CustomerQuery.Store5, between JSON and its model; the record
 * holds only displayName, name and address. It follows the same read-until-no-listed-name loop and
 * fixed-order write as the full store adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object StoreSummaryAdapter2 : Adapter<CustomerQuery.Store5> {
    /**
     * displayName is index 0 here, unlike in the full store lists, so branch numbers in this file
     * must not be copied from CustomerStoreAdapter.
     */
    private val STORE_SUMMARY_FIELDS = listOf("displayName", "name", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Store5 {
        var displayName: String? = null
        var name: String? = null
        var address: String? = null

        loop@ while (true) {
            when (reader.selectName(STORE_SUMMARY_FIELDS)) {
                // Each branch number matches a position in STORE_SUMMARY_FIELDS, and any other
                // result from selectName ends the loop, leaving unread fields null.
                0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Store5(
            displayName = displayName,
            name = name,
            address = address,
        )
    }

    /**
     * All three keys are written even when null, in the order of STORE_SUMMARY_FIELDS, and the
     * writer must already be inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Store5) {
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    }
}
