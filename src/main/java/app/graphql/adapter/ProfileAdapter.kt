/*
 * Reads the `profile` object at the top of the dependents counter query response and writes it
 * back, handing the nested object to DependentsCounterAdapter. The two adapters cover the two
 * levels of that response: this one the outer data, the other the profile inside it.
 */
package app.graphql.adapter

import app.graphql.operations.CustomerDependentCounterQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the `profile` object of the dependents counter query response.
 */
object ProfileAdapter : Adapter<CustomerDependentCounterQuery.DependentCounterData> {
    private val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerDependentCounterQuery.DependentCounterData {
        // Stays null when the response has no profile or the profile is JSON null.
        var profile: CustomerDependentCounterQuery.DependentCounterProfile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the nested profile object before DependentsCounterAdapter reads
                // `dependentsCounter` and closes it afterwards; nullable() skips that adapter for
                // a JSON null.
                0 -> profile = DependentsCounterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerDependentCounterQuery.DependentCounterData(
            profile = profile
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerDependentCounterQuery.DependentCounterData
    ) {
        // Mirrors the reading chain, so the output has the same two-level shape: `profile`
        // containing `dependentsCounter`.
        writer.name("profile")
        DependentsCounterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
}
