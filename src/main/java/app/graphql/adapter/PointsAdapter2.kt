package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Produces Brand2 for the brand field of ConsumerLens. Its only content is the points list, with
 * items handled by PointsAdapter3.
 */
object PointsAdapter2 : b_2<AvailableConsumerLensesByAuthIdQuery.Brand2> {
    private val RESPONSE_NAMES = listOf(
        "points"
    )
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableConsumerLensesByAuthIdQuery.Brand2 {
        var points: List<AvailableConsumerLensesByAuthIdQuery.Point2?>? = null
        //Parse JSON
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> points = d_2.b(d_2.a(d_2.b(d_2.d(PointsAdapter3, false, 1, null)))).fromJson(reader,customScalarAdapters)
                else -> {
                    // Any index other than 0 ends parsing. points stays null when the key is
                    // absent.
                    return  AvailableConsumerLensesByAuthIdQuery.Brand2(
                        points
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: AvailableConsumerLensesByAuthIdQuery.Brand2
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: AvailableConsumerLensesByAuthIdQuery.Brand2
    ) {
        writer.j0("points")
        // Uses the same adapter chain as fromJson, so written output reads back unchanged.
        d_2.b(d_2.a(d_2.b(d_2.d(PointsAdapter3, false, 1, null)))).toJson(writer,customScalarAdapters,value.points)
    }
}
