/*
 * Converts a profile object with an optional integer `dependentsCounter` to
 * CustomerDependentCounterQuery.DependentCounterProfile and back. ProfileAdapter reaches it
 * through obj(), which opens and closes the surrounding JSON object, so neither method begins or
 * ends an object itself.
 */
package app.graphql.adapter

import app.graphql.operations.CustomerDependentCounterQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the `dependentsCounter` value of a profile.
 */
object DependentsCounterAdapter : Adapter<CustomerDependentCounterQuery.DependentCounterProfile> {
    private val RESPONSE_NAMES = listOf("dependentsCounter")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerDependentCounterQuery.DependentCounterProfile {
        // Remains null when the key is absent or its value is JSON null, so callers cannot tell
        // those two cases apart.
        var dependentsCounter: Int? = null
        while (true) {
            // Index 0 is the only known key. Any other result from selectName ends the loop, and
            // the accumulated value is used as it stands.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dependentsCounter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerDependentCounterQuery.DependentCounterProfile(
            dependentsCounter = dependentsCounter
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerDependentCounterQuery.DependentCounterProfile
    ) {
        // The counter is always written, as JSON null when it is missing.
        writer.name("dependentsCounter")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.dependentsCounter
        )
    }

}
