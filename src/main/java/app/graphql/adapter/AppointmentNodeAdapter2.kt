package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * AppointmentEdgeAdapter uses this adapter for each "appointmentNode". Unlike
 * CancelAppointmentAdapter, it carries storeId instead of a nested store object.
 */
object AppointmentNodeAdapter2 : b_2<CustomerQuery.AppointmentNode> {
    /**
     * "time" comes before "date" here, so branch 3 is time and branch 4 is date.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "storeId",
        "requestedTime",
        "time",
        "date",
        "status",
        "createdDateTime"
        )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.AppointmentNode {
        var id: Any? = null
        var storeId: Any? = null
        var requestedTime: RequestedTime? = null
        var time: String? = null
        var date: String? = null
        var status: Status? = null
        var createdDateTime: Any? = null

        // Branches 0 to 6 match the seven names. Anything else ends the loop, and unseen fields
        // stay null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                // storeId, like id and createdDateTime, is typed Any? and read with the same
                // reader as them.
                1 -> storeId = d_2.m.fromJson(reader, customScalarAdapters)
                2 -> requestedTime = d_2.b(RequestedTime_ResponseAdapter).fromJson(reader, customScalarAdapters)
                3 -> time = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> date = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> status = d_2.b(Status_ResponseAdapter).fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AppointmentNode(
            id = id,
            storeId = storeId,
            requestedTime = requestedTime,
            time = time,
            date = date,
            status = status,
            createdDateTime = createdDateTime
            )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, with time before date.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.AppointmentNode) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)

        writer.j0("storeId")
        d_2.m.toJson(writer, customScalarAdapters, value.storeId)

        writer.j0("requestedTime")
        d_2.b(RequestedTime_ResponseAdapter).toJson(writer, customScalarAdapters, value.requestedTime)

        writer.j0("time")
        d_2.i.toJson(writer, customScalarAdapters, value.time)

        writer.j0("date")
        d_2.i.toJson(writer, customScalarAdapters, value.date)

        writer.j0("status")
        d_2.b(Status_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)

        writer.j0("createdDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
    }
}
