/*
 * Converts between a JSON object with a condition string and a products list and
 * AvailableVouchersByOrderQuery.MatchAmountWithProductRule2, in both directions. fromJson accepts
 * the fields in any order, while toJson always writes condition and then products. Neither method
 * opens or closes the object itself, which is why ProductsAdapter is wrapped with obj() here.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConditionProductsAdapter : Adapter<AvailableVouchersByOrderQuery.MatchAmountWithProductRule2> {

    /**
     * The position of each name in this list is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order.
     */
    private val RESPONSE_NAMES = listOf(
        "condition",
        "products",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AvailableVouchersByOrderQuery.MatchAmountWithProductRule2 {
        var condition: String? = null
        var products: List<AvailableVouchersByOrderQuery.Products?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> condition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read the chain from the outside in: a nullable list whose items are nullable
                // objects. So "products": null gives null, and [null, {...}] keeps a null entry
                // next to a parsed Products.
                1 -> products = ProductsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AvailableVouchersByOrderQuery.MatchAmountWithProductRule2(
            condition = condition,
            products = products
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableVouchersByOrderQuery.MatchAmountWithProductRule2
    ) {
        writer.name("condition")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.condition)
        writer.name("products")
        ProductsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }

}
