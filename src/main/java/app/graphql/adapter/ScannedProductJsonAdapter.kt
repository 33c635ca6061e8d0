package app.graphql.adapter

import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ScannedProductJsonAdapter: b_2<OrderQuery.Purchase2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2):
            OrderQuery.Purchase2 {
        var purchaseDate: String? = null
        var scannedProduct: List<OrderQuery.ScannedProduct2?>? = null

        // Result 0 is purchaseDate and 1 is scannedProduct, matching RESPONSE_NAMES. Any other
        // result stops reading, and unseen fields stay null.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> purchaseDate = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> scannedProduct = d_2.b(d_2.a(d_2.b(d_2.d(LensAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return OrderQuery.Purchase2(
            purchaseDate = purchaseDate,
            scannedProduct = scannedProduct
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: OrderQuery.Purchase2
    ) {
        writer.j0("purchaseDate")
        d_2.i.toJson(writer, customScalarAdapters, value.purchaseDate)
        writer.j0("scannedProduct")
        // This is the same adapter chain as fromJson, so a change to either side must be made on
        // both.
        d_2.b(d_2.a(d_2.b(d_2.d(LensAdapter)))).toJson(writer, customScalarAdapters,
            value.scannedProduct)
    }

    private val RESPONSE_NAMES = listOf("purchaseDate", "scannedProduct")
}
