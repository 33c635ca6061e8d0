package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads a single edges list, so index 0 is the only branch. Any other index ends the loop, and
 * edges stays null when it is absent.
 */
object AllAppointmentsAdapter : b_2<CustomerQuery.AllAppointmentsByAuthId> {
    private val RESPONSE_NAMES =
        listOf(
            "edges"
        )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.AllAppointmentsByAuthId {
        var edges: List<CustomerQuery.Edge?>? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 ->
                    edges =
                        d_2.b(
                            d_2.a(d_2.b(d_2.d(EdgeAdapter, false))),
                        ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AllAppointmentsByAuthId(
            edges = edges,
        )
    }

    /**
     * The chain around EdgeAdapter mirrors the one in fromJson; change both together.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.AllAppointmentsByAuthId) {
        writer.j0("edges")
        d_2.b(d_2.a(d_2.b(d_2.d(EdgeAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
    }
}
