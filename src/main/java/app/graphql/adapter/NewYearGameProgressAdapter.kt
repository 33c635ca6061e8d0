package app.graphql.adapter

import app.graphql.operations.GetNewYearGameProgressQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the `getNewYearGameProgress` object of the game progress query response.
 */
object NewYearGameProgressAdapter :
    b_2<GetNewYearGameProgressQuery.GetNewYearGameProgressData> {
    /**
     * Case 0 in fromJson is the position of this single name.
     */
    private val RESPONSE_NAMES = listOf("getNewYearGameProgress")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): GetNewYearGameProgressQuery.GetNewYearGameProgressData {
        var getNewYearGameProgress: GetNewYearGameProgressQuery.GetNewYearGameProgress? = null
        // Any other result ends the loop; without the field, the data holds a null
        // getNewYearGameProgress.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> getNewYearGameProgress = d_2.b(
                    d_2.d(
                        GameStateAdapter
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetNewYearGameProgressQuery.GetNewYearGameProgressData(
            getNewYearGameProgress = getNewYearGameProgress
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: GetNewYearGameProgressQuery.GetNewYearGameProgressData
    ) {
        writer.j0("getNewYearGameProgress")
        // The chain around GameStateAdapter must match the one in fromJson, or written data would
        // not read back with the same nesting.
        d_2.b(
            d_2.d(
                GameStateAdapter
            )
        ).toJson(writer, customScalarAdapters, value.getNewYearGameProgress)
    }

}
