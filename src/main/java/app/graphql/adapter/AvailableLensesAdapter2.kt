/*
 * Maps the query's Data object to and from JSON. fromJson reads keys until selectName returns an
 * index outside its branches, as it does at the end of the object, then builds Data, and a missing
 * key leaves the list null. toJson writes only the key and value, so the caller must already have
 * opened the object.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter that reads and writes AvailableConsumerLensesByAuthIdQuery.Data, which has one
 * field.
 */
object AvailableLensesAdapter2 : Adapter<AvailableConsumerLensesByAuthIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.Data {
        var _availableConsumerLensesByAuthID: List<AvailableConsumerLensesByAuthIdQuery.ConsumerLens?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Decodes a nullable array of nullable objects, each read by
                // CustomerProfileAdapter. For example, [{...}, null] yields two elements with the
                // second null, and JSON null yields a null list.
                0 -> _availableConsumerLensesByAuthID = CustomerProfileAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AvailableConsumerLensesByAuthIdQuery.Data(
            availableConsumerLensesByAuthID = _availableConsumerLensesByAuthID
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableConsumerLensesByAuthIdQuery.Data) {
        writer.name("availableConsumerLensesByAuthID")
        CustomerProfileAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableConsumerLensesByAuthID)
    }

    private val RESPONSE_NAMES = listOf("availableConsumerLensesByAuthID")
}
