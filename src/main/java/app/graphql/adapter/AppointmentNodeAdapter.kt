/*
 * Converts one appointment node of the customer query between JSON and CustomerQuery.Node.
 * fromJson walks the fields the reader offers, fills a nullable local for each recognised name and
 * builds the node once the loop stops. toJson writes all twelve fields back in the fixed order of
 * RESPONSE_NAMES. Scalars go through the library's nullable adapters and enums through the
 * generated type adapters. The store and the Salesforce store info go through StoreDetailAdapter
 * and SalesforceStoreInfoAdapter2, wrapped by obj(), which supplies their object braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.AppointmentType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter

object AppointmentNodeAdapter : Adapter<CustomerQuery.Node> {
    /**
     * Each name's position is the number its branch in fromJson matches on, so adding, removing or
     * reordering a name means renumbering the when branches to match. For example, "status" sits
     * at 6 and is read by branch 6.
     */
    private val RESPONSE_NAMES = listOf("id", "consumerId", "storeId", "requestedTime", "date", "time", "status", "createdDateTime", "appointmentType", "dependentId", "store", "salesforceStoreInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Node {
        // Every local starts null, so a field missing from the response stays null in the built
        // node instead of causing a failure.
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
        // selectName yields the position of the next known field name, and any other value,
        // including the end of the object, falls to else and ends the loop. If a name appears
        // twice, the later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> storeId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> requestedTime = RequestedTime_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> appointmentType = AppointmentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> dependentId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> store = StoreDetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> salesforceStoreInfo = SalesforceStoreInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are passed by position, so their order has to follow the parameter order of
        // the Node constructor.
        return CustomerQuery.Node(id, consumerId, storeId, requestedTime, date, time, status, createdDateTime, appointmentType, dependentId, store, salesforceStoreInfo)
    }

    /**
     * Neither method opens or closes the JSON object itself; the caller is expected to be
     * positioned inside it, as the obj() wrapper arranges. Every field is written, with null ones
     * as JSON null, so the output carries all twelve keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Node) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
        writer.name("storeId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("requestedTime")
        RequestedTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.requestedTime)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("time")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
        writer.name("status")
        Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.name("appointmentType")
        AppointmentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appointmentType)
        writer.name("dependentId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dependentId)
        writer.name("store")
        StoreDetailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.store)
        writer.name("salesforceStoreInfo")
        SalesforceStoreInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
    }
}
