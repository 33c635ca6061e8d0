/*
 * Converts the object holding a list of appointment edges between JSON and
 * CustomerQuery.AllAppointmentsByAuthId, reading and writing only the edges field and passing each
 * edge object to EdgeAdapter. It never opens or closes an object itself, so the caller must
 * already be inside the object, as obj() arranges for EdgeAdapter here.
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

object AllAppointmentsAdapter : Adapter<CustomerQuery.AllAppointmentsByAuthId> {
    private val RESPONSE_NAMES =
        listOf(
            "edges"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.AllAppointmentsByAuthId {
        var edges: List<CustomerQuery.Edge?>? = null

        while (true) {
            // Index 0 is the position of "edges" in RESPONSE_NAMES, and any other result ends the
            // loop. If the field never appears, edges stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    edges =
                        EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AllAppointmentsByAuthId(
            edges = edges,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.AllAppointmentsByAuthId) {
        writer.name("edges")
        EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
