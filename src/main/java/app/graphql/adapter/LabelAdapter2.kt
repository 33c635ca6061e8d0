package app.graphql.adapter

import app.graphql.operations.BrandsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Three string fields are matched by index: 0 is name, 1 is labelEndDate and 2 is labelStartDate.
 * The end date comes before the start date in the list, so keep that order when adding branches.
 */
object LabelAdapter2 : b_2<BrandsQuery.Label2> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "labelEndDate",
        "labelStartDate"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BrandsQuery.Label2 {
        var name: String? = null
        var labelEndDate: String? = null
        var labelStartDate: String? = null

        // Any index outside 0..2 ends the loop, and fields that were not read stay null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> labelEndDate = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> labelStartDate = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandsQuery.Label2(
            name = name,
            labelEndDate = labelEndDate,
            labelStartDate = labelStartDate
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BrandsQuery.Label2) {
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("labelEndDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.j0("labelStartDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelStartDate)
    }
}
