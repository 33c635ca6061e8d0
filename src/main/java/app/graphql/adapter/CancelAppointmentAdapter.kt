package app.graphql.adapter

import com.draledor.acuvue.consumer.CancelAppointmentMutation
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.AppointmentType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Fields are read and written in RESPONSE_NAMES order, and index i in fromJson must refer to the
 * i-th name. StoreAdapter2 and SalesforceStoreInfoAdapter handle the nested store and
 * salesforceStoreInfo objects.
 */
object CancelAppointmentAdapter : b_2<CancelAppointmentMutation.CancelAppointment> {
    /**
     * Here "date" comes before "time", the reverse of AppointmentNodeAdapter2, so branch numbers
     * cannot be copied between the two adapters.
     */
    private val RESPONSE_NAMES = listOf(
    "id",
    "requestedTime",
    "date",
    "time",
    "status",
    "consumerId",
    "createdDateTime",
    "appointmentType",
    "store",
    "salesforceStoreInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CancelAppointmentMutation.CancelAppointment {
        // Every field starts null and stays null if its key does not appear before the loop ends.
        var id: Any? = null
        var requestedTime: RequestedTime? = null
        var date: String? = null
        var time: String? = null
        var status: Status? = null
        var consumerId: Any? = null
        var createdDateTime: Any? = null
        var appointmentType: AppointmentType? = null
        var store: CancelAppointmentMutation.Store? = null
        var salesforceStoreInfo: CancelAppointmentMutation.SalesforceStoreInfo? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // id, consumerId and createdDateTime are all typed Any? and share one reader.
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                // requestedTime, status and appointmentType each go through their own type
                // adapter, and toJson uses the same one.
                1 -> requestedTime = d_2.b(RequestedTime_ResponseAdapter).fromJson(reader, customScalarAdapters)
                2 -> date = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> time = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> status = d_2.b(Status_ResponseAdapter).fromJson(reader, customScalarAdapters)
                5 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                7 -> appointmentType = d_2.b(AppointmentType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                // store and salesforceStoreInfo use the same wrapping as toJson. Changing one side
                // alone would make reading and writing differ.
                8 -> store = d_2.b(d_2.d(StoreAdapter2, false, 1, null)).fromJson(reader, customScalarAdapters)
                9 -> salesforceStoreInfo = d_2.b(d_2.d(SalesforceStoreInfoAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CancelAppointmentMutation.CancelAppointment(
            id = id,
            requestedTime = requestedTime,
            date = date,
            time = time,
            status = status,
            consumerId = consumerId,
            createdDateTime = createdDateTime,
            appointmentType = appointmentType,
            store = store,
            salesforceStoreInfo = salesforceStoreInfo
            )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CancelAppointmentMutation.CancelAppointment) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)

        writer.j0("requestedTime")
        d_2.b(RequestedTime_ResponseAdapter).toJson(writer, customScalarAdapters, value.requestedTime)

        writer.j0("date")
        d_2.i.toJson(writer, customScalarAdapters, value.date)

        writer.j0("time")
        d_2.i.toJson(writer, customScalarAdapters, value.time)

        writer.j0("status")
        d_2.b(Status_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)

        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)

        writer.j0("createdDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)

        writer.j0("appointmentType")
        d_2.b(AppointmentType_ResponseAdapter).toJson(writer, customScalarAdapters, value.appointmentType)

        writer.j0("store")
        d_2.b(d_2.d(StoreAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.store)

        writer.j0("salesforceStoreInfo")
        d_2.b(d_2.d(SalesforceStoreInfoAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
    }
}
