/*
 * Writes DeleteReminderMutation's variables as a single string field, "consumerLensesId", into the
 * JSON object the caller opened; no other variable is sent.
 */
package adapters

import app.graphql.operations.DeleteReminderMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteReminderMutationVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteReminderMutation) {
        writer.name("consumerLensesId")
        StringAdapter.toJson(writer, customScalarAdapters, value.consumerLensesId)
    }
}
