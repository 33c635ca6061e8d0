package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ProductAdapter4 : b_2<CustomerQuery.Product1> {
    private val RESPONSE_NAMES = listOf(
        "brand",
        "packSize",
        "amount")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Product1 {
        var brand: String? = null
        var packSize: Int? = null
        var amount: Int? = null

        while (true) {
            // Index 0 is "brand", 1 is "packSize" and 2 is "amount". packSize and amount share one
            // reader, so swapping their list order would swap the values with no type error.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> brand = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> packSize = d_2.k.fromJson(reader, customScalarAdapters)
                2 -> amount = d_2.k.fromJson(reader, customScalarAdapters)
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
     * Keys are written in RESPONSE_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Product1) {
        writer.j0("brand")
        d_2.i.toJson(writer, customScalarAdapters, value.brand)

        writer.j0("packSize")
        d_2.k.toJson(writer, customScalarAdapters, value.packSize)

        writer.j0("amount")
        d_2.k.toJson(writer, customScalarAdapters, value.amount)

    }
}
