package app.graphql.adapter

import app.graphql.operations.BrandsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Only one name is listed, so index 0 is the sole branch. Any other index stops reading, and
 * brands stays null if it is never seen.
 */
object BrandsAdapter : b_2<BrandsQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "brands"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BrandsQuery.Data {
        var brands: List<BrandsQuery.Brand2?>? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> brands = d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter3, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandsQuery.Data(
            brands = brands
        )
    }

    /**
     * Uses the same chain around ProductAdapter3 as fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BrandsQuery.Data) {
        writer.j0("brands")
        d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter3, false)))).toJson(writer, customScalarAdapters, value.brands)
    }
}
