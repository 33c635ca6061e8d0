package app.graphql.adapter

import app.graphql.operations.GetNewYearGameProgressQuery
import com.draledor.acuvue.consumer.type.MelroTra
import com.draledor.acuvue.consumer.type.adapter.MelroTra_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Handles the game progress object. The five names are matched by index, so their order must match
 * branches 0 to 4 in fromJson.
 */
object GameStateAdapter : b_2<GetNewYearGameProgressQuery.GetNewYearGameProgress> {
    private val responseNames = listOf(
        "consumerId",
        "isBonusesGuaranteed",
        "openedPictures",
        "startedAt",
        "updatedAt",
    )

    /**
     * All five fields start null and stay null when the input omits them. A repeated field keeps
     * its last value, and an index outside 0..4 stops reading.
     */
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): GetNewYearGameProgressQuery.GetNewYearGameProgress {
        var consumerId: Any? = null
        var isBonusesGuaranteed: Boolean? = null
        var openedPictures: List<MelroTra?>? = null
        var startedAt: Any? = null
        var updatedAt: Any? = null

        while (true) {
            when (reader.R0(responseNames)) {
                0 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> isBonusesGuaranteed = d_2.l.fromJson(reader, customScalarAdapters)
                2 ->
                    openedPictures =
                        d_2.b(
                            d_2.a(d_2.b(MelroTra_ResponseAdapter)),
                        ).fromJson(reader, customScalarAdapters)
                3 -> startedAt = d_2.m.fromJson(reader, customScalarAdapters)
                4 -> updatedAt = d_2.m.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetNewYearGameProgressQuery.GetNewYearGameProgress(
            consumerId = consumerId,
            isBonusesGuaranteed = isBonusesGuaranteed,
            openedPictures = openedPictures,
            startedAt = startedAt,
            updatedAt = updatedAt,
        )
    }

    /**
     * openedPictures goes through the same nested chain around MelroTra_ResponseAdapter as in
     * fromJson. Changing one side without the other makes the two disagree.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: GetNewYearGameProgressQuery.GetNewYearGameProgress,
    ) {
        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("isBonusesGuaranteed")
        d_2.l.toJson(writer, customScalarAdapters, value.isBonusesGuaranteed)
        writer.j0("openedPictures")
        d_2.b(
            d_2.a(d_2.b(MelroTra_ResponseAdapter)),
        ).toJson(writer, customScalarAdapters, value.openedPictures)
        writer.j0("startedAt")
        d_2.m.toJson(writer, customScalarAdapters, value.startedAt)
        writer.j0("updatedAt")
        d_2.m.toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
