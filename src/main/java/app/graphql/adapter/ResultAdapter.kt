/*
 * Reads and writes the result object of the active dependent orders query, which holds one
 * nullable Boolean under the key result. ActiveDependentOrdersAdapter reaches it through obj() and
 * nullable(). fromJson leaves result null when the key is missing or null, and toJson writes the
 * key whatever its value.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetActiveDependentOrdersQuery

object ResultAdapter : Adapter<GetActiveDependentOrdersQuery.ActiveDependentOrdersResult> {
    private val RESPONSE_NAMES = listOf("result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDependentOrdersQuery.ActiveDependentOrdersResult {
        var result : Boolean? =null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is handled, and any other value from selectName ends the loop.
                0 -> result = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetActiveDependentOrdersQuery.ActiveDependentOrdersResult(result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDependentOrdersQuery.ActiveDependentOrdersResult) {
        writer.name("result")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
}
