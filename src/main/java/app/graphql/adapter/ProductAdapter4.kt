/*
 * Reads and writes a product entry of the customer query with a brand name, a pack size and an
 * amount. In fromJson, keys may arrive in any order and are matched by their position in the name
 * list. toJson always writes all three in that list's order, nulls included. The caller owns the
 * object braces.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductAdapter4 : Adapter<CustomerQuery.Product1> {
    private val RESPONSE_NAMES = listOf(
        "brand",
        "packSize",
        "amount")

    /**
     * Pack size and amount are both plain nullable Ints, and no relation between them is checked.
     * For example, {"brand":"X","amount":3} gives packSize = null and amount = 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Product1 {
        var brand: String? = null
        var packSize: Int? = null
        var amount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.Product1(
            brand = brand,
            packSize = packSize,
            amount = amount
        )
    }

    /**
     * Nothing is validated or defaulted on the way out; each value, null or not, is written as
     * held.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Product1) {
        writer.name("brand")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)

        writer.name("packSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)

        writer.name("amount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)

    }
}
