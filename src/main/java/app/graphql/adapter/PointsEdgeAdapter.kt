package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes an edge that wraps a single points node.
 */
object PointsEdgeAdapter : b_2<CustomerQuery.PointsEdge> {
    /**
     * Case 0 in fromJson is the position of pointsNode.
     */
    private val RESPONSE_NAMES = listOf("pointsNode")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): CustomerQuery.PointsEdge {
        var pointsNode: CustomerQuery.PointsNode? = null
        // Any other result ends the loop, leaving pointsNode null if the edge has no node.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> pointsNode = d_2.b(
                    d_2.d(
                        PointsNodeAdapter
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointsEdge(
            pointsNode = pointsNode
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.PointsEdge
    ) {
        writer.j0("pointsNode")
        // Keep this chain identical to the one in fromJson.
        d_2.b(
            d_2.d(
                PointsNodeAdapter
            )
        ).toJson(writer, customScalarAdapters, value.pointsNode)
    }

}
