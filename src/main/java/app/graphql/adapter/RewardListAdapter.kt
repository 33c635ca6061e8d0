package app.graphql.adapter

import app.graphql.operations.RewardsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Wraps a single rewardList whose items are handled by NamePointsAdapter, with the same adapter
 * chain in both directions.
 */
object RewardListAdapter : b_2<RewardsQuery.RewardList> {
    private val RESPONSE_NAMES = listOf(
        "rewardList"
    )
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RewardsQuery.RewardList {
        var rewardList: List<app.graphql.operations.AvailableConsumerLensesByAuthIdQuery.NamePoints?>? = null
        //Parse JSON
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> rewardList =
                    d_2.b(d_2.a(d_2.b(d_2.d(
                        NamePointsAdapter, false, 1, null))))
                        .fromJson(reader,customScalarAdapters)
                else -> {
                    // Reached on any index other than 0. A missing key gives a null list, not an
                    // empty one.
                    return  RewardsQuery.RewardList(rewardList)
                }
            }
        }
    }
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: RewardsQuery.RewardList
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: RewardsQuery.RewardList
    ) {
        writer.j0("rewardList")
        d_2.b(d_2.a(d_2.b(d_2.d(
            NamePointsAdapter, false, 1, null))))
            .toJson(writer,customScalarAdapters,value.rewardList)
    }
}
