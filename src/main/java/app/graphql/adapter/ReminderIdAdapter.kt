package app.graphql.adapter

import app.graphql.operations.DeleteReminderMutation.DeleteReminderResult
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * The key is "id" while the field is reminderId. fromJson and toJson both use "id", so a written
 * object reads back into the same field.
 */
object ReminderIdAdapter : b_2<DeleteReminderResult> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): DeleteReminderResult {
        var reminderId: kotlin.Any? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // A result with no "id" key yields a null reminderId.
                0 -> reminderId = d_2.m.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteReminderResult(
            reminderId = reminderId
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: DeleteReminderResult
    ) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.reminderId)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
}
