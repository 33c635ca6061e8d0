package app.graphql.adapter

import app.graphql.operations.PotentialPointsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes one potential points entry: its points type and value.
 */
object PointsBalanceAdapter : b_2<PotentialPointsQuery.GetPotentialPoint> {
    private val RESPONSE_NAMES = listOf("pointsType", "value")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): PotentialPointsQuery.GetPotentialPoint {
        var pointsType: String? = null
        var value: Int? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> pointsType = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> value = d_2.k.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PotentialPointsQuery.GetPotentialPoint(
            pointsType = pointsType,
            value = value
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PotentialPointsQuery.GetPotentialPoint) {
        writer.j0("pointsType")
        d_2.i.toJson(writer, customScalarAdapters, value.pointsType)
        writer.j0("value")
        d_2.k.toJson(writer, customScalarAdapters, value.value)
    }
}
