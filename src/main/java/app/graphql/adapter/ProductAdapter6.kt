package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Holds a single "products" key whose entries are each handled by ProductAdapter4.
 */
object ProductAdapter6 : r3.b_2<CustomerQuery.Product> {
    private val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.Product {
        var products: kotlin.collections.List<CustomerQuery.Product1?>? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // Both the list and each entry may be null, per the type List<Product1?>?. An
                // absent key leaves products null.
                0 -> products = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(ProductAdapter4)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerQuery.Product(
            products = products
        )
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.Product) {
        writer.j0("products")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(ProductAdapter4)))).toJson(writer, customScalarAdapters, value.products)
    }
}
