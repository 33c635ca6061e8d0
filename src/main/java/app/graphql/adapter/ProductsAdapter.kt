/*
 * Wraps the product list of the vouchers-by-order query in AvailableVouchersByOrderQuery.Products.
 * It has one key, products, whose items are each handled by ProductAdapter2 inside obj() and
 * nullable(). toJson and fromJson use the same adapter chain, so a value written by one reads back
 * through the other.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.AvailableVouchersByOrderQuery

object ProductsAdapter : Adapter<AvailableVouchersByOrderQuery.Products>{

    private val RESPONSE_NAMES = listOf("products")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVouchersByOrderQuery.Products) {
        writer.name("products")
        // The chain allows both a null list and null items, so a products value of [item, null]
        // round-trips as a two-entry list.
        ProductAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableVouchersByOrderQuery.Products {
        var products: List<AvailableVouchersByOrderQuery.ProductItem?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> products = ProductAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AvailableVouchersByOrderQuery.Products(products)
    }

}
