package app.graphql.adapter

import app.graphql.operations.DeleteReminderMutation.DeleteReminderData
import app.graphql.operations.DeleteReminderMutation.DeleteReminderResult
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Wraps the single "deleteReminder" key. Its nested object goes through ReminderIdAdapter, using
 * the same chain on read and write.
 */
object DeleteReminderDataAdapter : b_2<DeleteReminderData> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): DeleteReminderData {
        var deleteReminder: DeleteReminderResult? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // This chain must stay identical to the one in toJson, or a written value would
                // not read back the same way.
                0 -> deleteReminder = d_2.b(d_2.d(ReminderIdAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteReminderData(
            deleteReminder = deleteReminder
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: DeleteReminderData) {
        writer.j0("deleteReminder")
        d_2.b(d_2.d(ReminderIdAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.deleteReminder)
    }

    private val RESPONSE_NAMES: List<String> = listOf("deleteReminder")
}
