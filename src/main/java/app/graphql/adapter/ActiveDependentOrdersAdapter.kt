/*
 * Reads and writes the top-level data of the active dependent orders query, which holds one field,
 * getActiveDependentOrdersById. fromJson passes that field's object to ResultAdapter, wrapped by
 * obj() and nullable(). toJson writes it back through the same chain, so a null result round-trips
 * as JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetActiveDependentOrdersQuery

object ActiveDependentOrdersAdapter : Adapter<GetActiveDependentOrdersQuery.ActiveDependentOrdersData> {
    /**
     * The single entry must match the key written in toJson, or the response field would never be
     * selected in fromJson.
     */
    private val RESPONSE_NAMES = listOf("getActiveDependentOrdersById")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDependentOrdersQuery.ActiveDependentOrdersData {
        var activeDependentOrders : GetActiveDependentOrdersQuery.ActiveDependentOrdersResult? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activeDependentOrders = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetActiveDependentOrdersQuery.ActiveDependentOrdersData(activeDependentOrders)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDependentOrdersQuery.ActiveDependentOrdersData) {
        writer.name("getActiveDependentOrdersById")
        ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activeDependentOrders)
    }
}
