package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object AppointmentEdgeAdapter : b_2<CustomerQuery.AppointmentEdge> {
    private val RESPONSE_NAMES = listOf(
        "appointmentNode"
        )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.AppointmentEdge {
        var appointmentNode: CustomerQuery.AppointmentNode? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // The node is read through AppointmentNodeAdapter2, so its field list and order
                // come from that adapter.
                0 -> appointmentNode = d_2.b(d_2.d(AppointmentNodeAdapter2, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AppointmentEdge(
            appointmentNode = appointmentNode
            )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.AppointmentEdge) {
        writer.j0("appointmentNode")
        // Uses the same wrapping of AppointmentNodeAdapter2 as fromJson, so reading and writing go
        // through the same adapter.
        d_2.b(d_2.d(AppointmentNodeAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.appointmentNode)
    }
}
