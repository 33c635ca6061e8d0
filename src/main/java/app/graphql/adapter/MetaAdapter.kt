/*
 * Converts CustomerQuery.Meta, which carries only the canUpdateDateOfBirth flag, to and from JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object MetaAdapter : Adapter<CustomerQuery.Meta> {

    private val RESPONSE_NAMES = listOf(
        "canUpdateDateOfBirth"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Meta {
        var canUpdateDateOfBirth: Boolean? = null

        // With one known name, only index 0 stores a value, and any other result ends the loop. So
        // a missing flag leaves canUpdateDateOfBirth as null rather than false.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canUpdateDateOfBirth = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Meta(
            canUpdateDateOfBirth = canUpdateDateOfBirth,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Meta) {
        // The flag is written as a JSON boolean, or as null when it is null. No default is put in
        // its place.
        writer.name("canUpdateDateOfBirth")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
}
