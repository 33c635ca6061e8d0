package app.graphql.adapter

import app.graphql.operations.BrandsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes a product entry with its visibility flags and labels.
 */
object ProductAdapter3 : b_2<BrandsQuery.Brand2> {
    /**
     * Cases 0 to 3 in fromJson follow this order; hidden and hiddenForC2C share a type, so
     * swapping them in the list alone would not fail, only mix up the flags.
     */
    private val RESPONSE_NAMES = listOf("product", "hidden", "hiddenForC2C", "labels")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): BrandsQuery.Brand2 {
        var product: String? = null
        var hidden: Boolean? = null
        var hiddenForC2C: Boolean? = null
        var labels: List<BrandsQuery.Label2?>? = null
        // Fields missing from the input stay null, and a null flag is distinct from false.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> product = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> hidden = d_2.l.fromJson(reader, customScalarAdapters)
                2 -> hiddenForC2C = d_2.l.fromJson(reader, customScalarAdapters)
                // This element chain must stay identical to the one in toJson.
                3 -> labels = d_2.b(
                    d_2.a(
                        d_2.b(
                            d_2.d(
                                LabelAdapter2
                            )
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandsQuery.Brand2(
            product = product,
            hidden = hidden,
            hiddenForC2C = hiddenForC2C,
            labels = labels
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: BrandsQuery.Brand2
    ) {
        // Fields are written in the same order as RESPONSE_NAMES.
        writer.j0("product")
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.product
        )
        writer.j0("hidden")
        d_2.l.toJson(
            writer,
            customScalarAdapters,
            value.hidden
        )
        writer.j0("hiddenForC2C")
        d_2.l.toJson(
            writer,
            customScalarAdapters,
            value.hiddenForC2C
        )
        writer.j0("labels")
        d_2.b(
            d_2.a(
                d_2.b(
                    d_2.d(
                        LabelAdapter2
                    )
                )
            )
        ).toJson(writer, customScalarAdapters, value.labels)
    }

}
