/*
 * Writes DeleteDependentMutation's variables: one "id" field written through AnyAdapter, so the id
 * is encoded by its runtime type rather than forced to a string.
 */
package adapters

import app.graphql.operations.DeleteDependentMutation
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteDependentMutationVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDependentMutation) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
