/*
 * Reads and writes the top-level data object of the reminder setup request. Its only field holds a
 * nested object decoded by ConsumerIdAdapter through obj(false).nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.ReminderRequest

object SetupReminderDataAdapter : Adapter<ReminderRequest.Data> {
    private val SETUP_REMINDER_DATA_FIELDS = listOf("setupReminder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderRequest.Data {
        // This stays null when the response omits setupReminder or sends it as JSON null.
        var setupReminder: ReminderRequest.ConsumerId? = null

        loop@ while (true) {
            when (reader.selectName(SETUP_REMINDER_DATA_FIELDS)) {
                // obj(false) wraps ConsumerIdAdapter so the nested braces are read around it, and
                // nullable() returns null for JSON null without calling into it.
                0 -> setupReminder = ConsumerIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReminderRequest.Data(setupReminder = setupReminder)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReminderRequest.Data) {
        writer.name("setupReminder")
        ConsumerIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.setupReminder)
    }
}
