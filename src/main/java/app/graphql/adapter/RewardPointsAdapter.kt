package app.graphql.adapter

import app.graphql.operations.RewardPointsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes RewardPointsQuery.Data; each entry goes through RewardPointAdapter.
 */
object RewardPointsAdapter : b_2<RewardPointsQuery.Data> {
    private val RESPONSE_NAMES = listOf("rewardPoints")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RewardPointsQuery.Data {
        var rewardPoints: List<RewardPointsQuery.RewardPoint?>? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> rewardPoints = d_2.b(d_2.a(d_2.b(d_2.d(RewardPointAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RewardPointsQuery.Data(rewardPoints = rewardPoints)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: RewardPointsQuery.Data) {
        writer.j0("rewardPoints")
        d_2.b(d_2.a(d_2.b(d_2.d(RewardPointAdapter, false)))).toJson(writer, customScalarAdapters, value.rewardPoints)
    }
}

/**
 * One reward: its name and the points it costs.
 */
object RewardPointAdapter : b_2<RewardPointsQuery.RewardPoint> {
    private val RESPONSE_NAMES = listOf("name", "points")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RewardPointsQuery.RewardPoint {
        var name: String? = null
        var points: Int? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> points = d_2.k.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RewardPointsQuery.RewardPoint(name = name, points = points)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: RewardPointsQuery.RewardPoint) {
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("points")
        d_2.k.toJson(writer, customScalarAdapters, value.points)
    }
}
