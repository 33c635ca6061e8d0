/*
 * Reads and writes CustomerQuery.MatchAmountWithProductRule, which pairs a nullable condition
 * string with a nullable list of products. The products list goes through ProductAdapter6 wrapped
 * as object, then nullable, then list, then nullable, so both the array and each element in it may
 * be null.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter

object MatchAmountWithProductRuleAdapter : Adapter<CustomerQuery.MatchAmountWithProductRule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.MatchAmountWithProductRule  {
        var _condition: String? = null
        var _products: List<CustomerQuery.Product?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _condition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // For example, an array holding a null and one object yields a two-element list
                // whose first entry is null, while a JSON null yields a null list.
                1 -> _products = ProductAdapter6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A key absent from the response leaves its local at null, so condition and products can
        // each be null here.
        return CustomerQuery.MatchAmountWithProductRule(
            condition = _condition,
            products = _products,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.MatchAmountWithProductRule) {
        writer.name("condition")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.condition)
        writer.name("products")
        ProductAdapter6.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }

    private val RESPONSE_NAMES = listOf("condition", "products")
    const val STABILITY = 8
}
