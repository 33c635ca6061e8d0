/*
 * Converts the data payload of a reminder deletion between JSON and DeleteReminderData, which
 * holds a single field. Its nested object is read and written through ReminderIdAdapter wrapped
 * with obj() and nullable(), so a JSON null becomes a null deleteReminder.
 */
package app.graphql.adapter

import app.graphql.operations.DeleteReminderMutation.DeleteReminderData
import app.graphql.operations.DeleteReminderMutation.DeleteReminderResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteReminderDataAdapter : Adapter<DeleteReminderData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteReminderData {
        var deleteReminder: DeleteReminderResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key is missing, deleteReminder stays null. If the key appears twice, the
                // later value overwrites the earlier one.
                0 -> deleteReminder = ReminderIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteReminderData(
            deleteReminder = deleteReminder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteReminderData) {
        writer.name("deleteReminder")
        ReminderIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteReminder)
    }

    /**
     * selectName returns a name's position in this list, so the single entry must stay in step
     * with the branch 0 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("deleteReminder")
}
