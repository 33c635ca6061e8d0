package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Wraps one list, pointsEdges. RESPONSE_NAMES has one entry, so the loop handles index 0 only and
 * stops on anything else.
 */
object PointsTransactionsAdapter : b_2<CustomerQuery.PointsTransactionByAuthIdAndType> {
    private val RESPONSE_NAMES =
        listOf(
            "pointsEdges"
        )

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): CustomerQuery.PointsTransactionByAuthIdAndType {
        // Stays null if the input never yields index 0.
        var pointsEdges: List<CustomerQuery.PointsEdge?>? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 ->
                    pointsEdges = d_2.b(
                        d_2.a(
                            d_2.b(
                                d_2.d(
                                    PointsEdgeAdapter,
                                    false
                                )
                            )
                        )
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointsTransactionByAuthIdAndType(
            pointsEdges = pointsEdges
        )
    }

    /**
     * Must nest PointsEdgeAdapter exactly as fromJson does, so that writing and reading stay
     * symmetric.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.PointsTransactionByAuthIdAndType,
    ) {
        writer.j0("pointsEdges")
        d_2.b(
            d_2.a(
                d_2.b(d_2.d(PointsEdgeAdapter, false))
            )
        ).toJson(writer, customScalarAdapters, value.pointsEdges)
    }
}
