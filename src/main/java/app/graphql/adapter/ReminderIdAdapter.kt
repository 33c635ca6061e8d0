/*
 * Converts the result of a reminder deletion between JSON and DeleteReminderResult, which holds
 * one untyped id.
 */
package app.graphql.adapter

import app.graphql.operations.DeleteReminderMutation.DeleteReminderResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReminderIdAdapter : Adapter<DeleteReminderResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteReminderResult {
        // The JSON key is "id" but the model property is reminderId. RESPONSE_NAMES and toJson
        // both use "id".
        var reminderId: kotlin.Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAnyAdapter keeps the id as decoded, so its runtime type depends on the
                // payload, and it may be null.
                0 -> reminderId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteReminderResult(
            reminderId = reminderId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteReminderResult
    ) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reminderId)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
}
