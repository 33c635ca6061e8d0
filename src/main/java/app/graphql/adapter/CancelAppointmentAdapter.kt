/*
 * Converts the payload of the cancel-appointment mutation between JSON and its result type,
 * covering ten fields: plain scalars, three types read through their own response adapters, and
 * two nested objects. fromJson fills one local per field in whatever order keys arrive and builds
 * the result only after the loop ends. toJson writes every field in the list's order. Neither
 * method emits or consumes the object's own braces, which the caller provides.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CancelAppointmentMutation
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.AppointmentType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CancelAppointmentAdapter : Adapter<CancelAppointmentMutation.CancelAppointment> {
    /**
     * selectName answers with a position in this list, and each when branch below is bound to a
     * position. Reordering or inserting names without renumbering the branches would store values
     * in the wrong fields.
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

    /**
     * A field whose key is missing from the response stays null, so a parse without errors does
     * not show that every field was sent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelAppointmentMutation.CancelAppointment {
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
            // Indexes 0 to 9 each pick a field; any other answer ends the loop and hands control
            // to the constructor.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id, consumerId and createdDateTime are read with NullableAnyAdapter, so each
                // value keeps whatever Kotlin type its JSON token maps to rather than a fixed one.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // requestedTime, status and appointmentType go through their own response
                // adapters, made nullable so that a JSON null becomes null before those adapters
                // see it.
                1 -> requestedTime = RequestedTime_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> appointmentType = AppointmentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Both nested objects are wrapped in obj(), which opens and closes the braces
                // their adapters leave out, and in nullable(), which accepts a JSON null for the
                // whole object.
                8 -> store = StoreAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> salesforceStoreInfo = SalesforceStoreInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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

    /**
     * Writing mirrors reading: the same ten keys in the same order, with null values written as
     * JSON null. The output therefore has exactly the key set fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelAppointmentMutation.CancelAppointment) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("requestedTime")
        RequestedTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.requestedTime)

        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

        writer.name("time")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)

        writer.name("status")
        Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)

        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)

        writer.name("appointmentType")
        AppointmentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appointmentType)

        // StoreAdapter2 and the adapter for the last field get the same obj().nullable() wrappers
        // as in fromJson. Changing one side without the other would leave written JSON unreadable
        // by this adapter.
        writer.name("store")
        StoreAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.store)

        writer.name("salesforceStoreInfo")
        SalesforceStoreInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
    }
}
