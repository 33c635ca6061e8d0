/*
 * Reads and writes the edge object of the customer query. Its only key, appointmentNode, is handed
 * to AppointmentNodeAdapter2 wrapped in obj() and nullable(). Neither method opens or closes the
 * edge object's own braces, so the caller must.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AppointmentEdgeAdapter : Adapter<CustomerQuery.AppointmentEdge> {
    private val RESPONSE_NAMES = listOf(
        "appointmentNode"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.AppointmentEdge {
        var appointmentNode: CustomerQuery.AppointmentNode? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() supplies the braces of the nested object, and nullable() turns a JSON null
                // into a null node. A missing key also leaves the node null.
                0 -> appointmentNode = AppointmentNodeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AppointmentEdge(
            appointmentNode = appointmentNode
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.AppointmentEdge) {
        writer.name("appointmentNode")
        // The key is written even when the node is null, so the output always has the same shape.
        AppointmentNodeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.appointmentNode)
    }
}
