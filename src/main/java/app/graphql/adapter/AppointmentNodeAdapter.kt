package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.AppointmentType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter

/**
 * Maps a CustomerQuery.Node appointment entry. Each nested or enum field delegates to its own
 * adapter, wrapped the same way in fromJson and toJson.
 */
object AppointmentNodeAdapter : b_2<CustomerQuery.Node> {
    /**
     * Branch numbers 0..11 in fromJson are positions in this list, so keep the two in step when
     * adding or moving a name.
     */
    private val RESPONSE_NAMES = listOf("id", "consumerId", "storeId", "requestedTime", "date", "time", "status", "createdDateTime", "appointmentType", "dependentId", "store", "salesforceStoreInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Node {
        var id: Any? = null
        var consumerId: Any? = null
        var storeId: Any? = null
        var requestedTime: RequestedTime? = null
        var date: String? = null
        var time: String? = null
        var status: Status? = null
        var createdDateTime: Any? = null
        var appointmentType: AppointmentType? = null
        var dependentId: Any? = null
        var store: CustomerQuery.Store2? = null
        var salesforceStoreInfo: CustomerQuery.SalesforceStoreInfo1? = null
        // Stops at the first result with no branch, and fields not seen remain null.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // id, consumerId, storeId, createdDateTime and dependentId are all held as Any?
                // rather than as a typed value.
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                2 -> storeId = d_2.m.fromJson(reader, customScalarAdapters)
                // requestedTime, status and appointmentType go through their enum adapters. The
                // wrapping here must match the one in toJson.
                3 -> requestedTime = d_2.b(RequestedTime_ResponseAdapter).fromJson(reader, customScalarAdapters)
                // date and time arrive as two separate String? fields and are not combined with
                // createdDateTime.
                4 -> date = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> time = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> status = d_2.b(Status_ResponseAdapter).fromJson(reader, customScalarAdapters)
                7 -> createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                8 -> appointmentType = d_2.b(AppointmentType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                9 -> dependentId = d_2.m.fromJson(reader, customScalarAdapters)
                // store and salesforceStoreInfo are nested objects, each parsed by its own adapter
                // into CustomerQuery.Store2 and CustomerQuery.SalesforceStoreInfo1.
                10 -> store = d_2.b(d_2.d(StoreDetailAdapter)).fromJson(reader, customScalarAdapters)
                11 -> salesforceStoreInfo = d_2.b(d_2.d(SalesforceStoreInfoAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerQuery.Node(id, consumerId, storeId, requestedTime, date, time, status, createdDateTime, appointmentType, dependentId, store, salesforceStoreInfo)
    }

    /**
     * Emits all twelve keys in the same order as RESPONSE_NAMES, writing every field regardless of
     * null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Node) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("storeId")
        d_2.m.toJson(writer, customScalarAdapters, value.storeId)
        writer.j0("requestedTime")
        d_2.b(RequestedTime_ResponseAdapter).toJson(writer, customScalarAdapters, value.requestedTime)
        writer.j0("date")
        d_2.i.toJson(writer, customScalarAdapters, value.date)
        writer.j0("time")
        d_2.i.toJson(writer, customScalarAdapters, value.time)
        writer.j0("status")
        d_2.b(Status_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
        writer.j0("createdDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.j0("appointmentType")
        d_2.b(AppointmentType_ResponseAdapter).toJson(writer, customScalarAdapters, value.appointmentType)
        writer.j0("dependentId")
        d_2.m.toJson(writer, customScalarAdapters, value.dependentId)
        writer.j0("store")
        d_2.b(d_2.d(StoreDetailAdapter)).toJson(writer, customScalarAdapters, value.store)
        writer.j0("salesforceStoreInfo")
        d_2.b(d_2.d(SalesforceStoreInfoAdapter2)).toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
    }
}
