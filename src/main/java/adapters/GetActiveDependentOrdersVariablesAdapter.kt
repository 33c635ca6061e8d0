/*
 * Writes GetActiveDependentOrdersQuery's variables: one "id" field via AnyAdapter, so the value
 * goes out as whatever JSON type it holds at runtime.
 */
package adapters

import app.graphql.operations.GetActiveDependentOrdersQuery
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object GetActiveDependentOrdersVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDependentOrdersQuery) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
