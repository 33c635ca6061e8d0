package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads one list, appointmentEdges, through AppointmentEdgeAdapter. With a single name, index 0 is
 * the only branch and any other index stops the loop.
 */
object AppointmentsByStatusAdapter : b_2<CustomerQuery.AppointmentByAuthIdAndStatus> {
    private val RESPONSE_NAMES =
        listOf(
            "appointmentEdges"
        )

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): CustomerQuery.AppointmentByAuthIdAndStatus {
        // Stays null if the input never produces index 0. A repeated key overwrites the earlier
        // list.
        var appointmentEdges: List<CustomerQuery.AppointmentEdge?>? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 ->
                    appointmentEdges =
                        d_2.b(
                            d_2.a(
                                d_2.b(
                                    d_2.d(
                                        AppointmentEdgeAdapter,
                                        false,
                                    ),
                                ),
                            ),
                        ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.AppointmentByAuthIdAndStatus(
            appointmentEdges = appointmentEdges,
        )
    }

    /**
     * Must nest AppointmentEdgeAdapter the same way as fromJson, so that writing and reading stay
     * symmetric.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.AppointmentByAuthIdAndStatus,
    ) {
        writer.j0("appointmentEdges")
        d_2.b(
            d_2.a(
                d_2.b(
                    d_2.d(
                        AppointmentEdgeAdapter,
                        false,
                    ),
                ),
            ),
        ).toJson(writer, customScalarAdapters, value.appointmentEdges)
    }
}
