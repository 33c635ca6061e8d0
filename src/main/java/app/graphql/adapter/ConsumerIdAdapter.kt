package app.graphql.adapter

import app.graphql.operations.ReminderRequest
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ConsumerIdAdapter : b_2<ReminderRequest.ConsumerId> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ReminderRequest.ConsumerId {
        var _id: Any? = null
        loop@ while (true) {
            // Only position 0, "id", is recognised. Any other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _id = d_2.m.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If id never appears, it stays null and no error is raised.
        return ReminderRequest.ConsumerId(
            id = _id
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ReminderRequest.ConsumerId) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf("id")
}
