/*
 * Converts the store info type of CustomerQuery, whose only field is a rating, between JSON and
 * Kotlin. fromJson reads inside an object that is already open, and toJson writes the single pair
 * without braces.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object SalesforceStoreInfoAdapter2 : Adapter<CustomerQuery.SalesforceStoreInfo1> {
    private val RESPONSE_NAMES = listOf(
            "rating"

    )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): CustomerQuery.SalesforceStoreInfo1 {
        // The rating is kept as a nullable String, so any numeric meaning is left to the caller,
        // and it stays null if the key is missing.
        var rating: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerQuery.SalesforceStoreInfo1(
                rating = rating
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerQuery.SalesforceStoreInfo1,
    ) {
        writer.name("rating")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
}
