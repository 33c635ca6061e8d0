/*
 * Maps the seven appointment fields of the customer query between JSON and the node type, for
 * AppointmentEdgeAdapter, which wraps this adapter in obj() and nullable(). fromJson gathers
 * values into local variables as keys arrive in any order and builds the node once the loop ends.
 * toJson emits every key in a fixed order. Scalars go through the library's nullable adapters,
 * while requestedTime and status go through their own response adapters, made nullable.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object AppointmentNodeAdapter2 : Adapter<CustomerQuery.AppointmentNode> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches below must stay in the same order. Inserting a name shifts every later branch.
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

    /**
     * Every field starts null, so a key absent from the response yields null in the node rather
     * than an error. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.AppointmentNode {
        var id: Any? = null
        var storeId: Any? = null
        var requestedTime: RequestedTime? = null
        var time: String? = null
        var date: String? = null
        var status: Status? = null
        var createdDateTime: Any? = null

        while (true) {
            // Any result other than 0 to 6 leaves the loop, such as the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id, storeId and createdDateTime are untyped, so the runtime type of each value
                // depends on the JSON token NullableAnyAdapter reads.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> storeId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> requestedTime = RequestedTime_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // time and date stay raw strings; nothing here parses or checks their format.
                3 -> time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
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
     * Writes only key-value pairs, without braces, and writes each key even when its value is
     * null. For example, a node with only id = "a1" set gives "id":"a1" followed by six "key":null
     * pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.AppointmentNode) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("storeId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("requestedTime")
        RequestedTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.requestedTime)

        writer.name("time")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)

        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

        writer.name("status")
        Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    }
}
