package app.graphql.adapter

import app.graphql.operations.BannerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the `banners` list of the banner query response.
 */
object BannersAdapter : b_2<BannerQuery.Data> {
    /**
     * Case numbers in fromJson follow the order of this list.
     */
    private val RESPONSE_NAMES = listOf("banners")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): BannerQuery.Data {
        var banners: List<BannerQuery.Banner2?>? = null
        // Any result other than 0 ends the loop, so banners stays null when the field never
        // appears.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> banners = d_2.b(
                    d_2.a(
                        d_2.b(
                            d_2.d(
                                CallToActionAdapter
                            )
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BannerQuery.Data(
            banners = banners
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: BannerQuery.Data
    ) {
        writer.j0("banners")
        // Uses the same adapter chain as fromJson, so written output reads back with the same
        // nesting.
        d_2.b(
            d_2.a(
                d_2.b(
                    d_2.d(
                        CallToActionAdapter
                    )
                )
            )
        ).toJson(writer, customScalarAdapters, value.banners)
    }

}
