package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.AvailableVouchersByOrderQuery

object ProductsAdapter : b_2<AvailableVouchersByOrderQuery.Products>{

    private val RESPONSE_NAMES = listOf("products")

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AvailableVouchersByOrderQuery.Products) {
        writer.j0("products")
        // The same nested adapter chain is used in fromJson, so a written list reads back in the
        // same shape, including null entries.
        d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter2)))).toJson(writer, customScalarAdapters, value.products)
    }


    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableVouchersByOrderQuery.Products {
        // Both the list and its entries may be null, as List<Product2?>? allows.
        var products: List<AvailableVouchersByOrderQuery.ProductItem?>? = null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> products = d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter2)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AvailableVouchersByOrderQuery.Products(products)
    }

}
