package app.graphql.adapter

import app.graphql.operations.BannerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Writes the `id` and `lang` variables of the banner query.
 */
object InputAdapter : b_2<BannerQuery> {
    // Variables are only ever written, never read back.
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): BannerQuery = throw IllegalStateException("Input type used in output position")

    /**
     * Writes the variables id then lang with one adapter; there is no RESPONSE_NAMES list because
     * nothing is parsed.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: BannerQuery
    ) {
        writer.j0("id")
        d_2.a.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.j0("lang")
        d_2.a.toJson(
            writer,
            customScalarAdapters,
            value.lang
        )
    }

}
