/*
 * Maps the appointments-by-status result between JSON and
 * CustomerQuery.AppointmentByAuthIdAndStatus. Its only field, appointmentEdges, is a nullable list
 * of nullable objects, read and written element by element through AppointmentEdgeAdapter.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AppointmentsByStatusAdapter : Adapter<CustomerQuery.AppointmentByAuthIdAndStatus> {
    private val RESPONSE_NAMES =
        listOf(
            "appointmentEdges"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerQuery.AppointmentByAuthIdAndStatus {
        var appointmentEdges: List<CustomerQuery.AppointmentEdge?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers apply from the inside out: obj(false) opens and closes each element
                // object around AppointmentEdgeAdapter, the first nullable() lets an element be
                // null, list() walks the array, and the outer nullable() lets the whole field be
                // null. For example, [null, {...}] gives a two-item list whose first item is null.
                0 ->
                    appointmentEdges =
                        AppointmentEdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AppointmentByAuthIdAndStatus(
            appointmentEdges = appointmentEdges,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.AppointmentByAuthIdAndStatus,
    ) {
        writer.name("appointmentEdges")
        AppointmentEdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.appointmentEdges)
    }
}
