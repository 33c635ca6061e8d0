/*
 * Maps CustomerQuery.Product, whose one field holds a list of CustomerQuery.Product1 entries, to
 * and from JSON. ProductAdapter4 handles each entry's fields inside its own object.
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

object ProductAdapter6 : Adapter<CustomerQuery.Product> {
    private val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Product {
        var products: kotlin.collections.List<CustomerQuery.Product1?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null gives null, an empty array gives an empty list, and null entries
                // stay null inside the list.
                0 -> products = ProductAdapter4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerQuery.Product(
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Product) {
        writer.name("products")
        // Uses the same chain as the read side, so a written product list reads back with the same
        // shape.
        ProductAdapter4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }
}
