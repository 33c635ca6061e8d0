package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Decodes a rule that pairs a condition string with a nullable list of products. Each element is
 * nullable and typed as ProductAdapter6.Product.
 */
object MatchAmountWithProductRuleAdapter : r3.b_2<CustomerQuery.MatchAmountWithProductRule> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.MatchAmountWithProductRule  {
        var _condition: String? = null
        var _products: List<CustomerQuery.Product?>? = null
        loop@ while (true) {
            // Branch 0 fills condition and branch 1 fills products, following RESPONSE_NAMES
            // order. Any other result ends the loop and leaves unread fields null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _condition = r3.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _products = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(
                    ProductAdapter6, false, 1, null)
                ))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerQuery.MatchAmountWithProductRule(
            condition = _condition,
            products = _products,
        )
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.MatchAmountWithProductRule) {
        writer.j0("condition")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.condition)
        writer.j0("products")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(
            ProductAdapter6, false, 1, null)
        ))).toJson(writer, customScalarAdapters, value.products)
    }

    private val RESPONSE_NAMES = listOf("condition", "products")
    const val STABILITY = 8
}
