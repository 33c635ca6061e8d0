package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the point balances of a customer.
 */
object PointByAuthIdAdapter : b_2<CustomerQuery.PointByAuthId> {
    /**
     * Cases 0 and 1 in fromJson follow this order; reordering the list without the cases swaps the
     * two balances.
     */
    private val RESPONSE_NAMES = listOf("balance", "eligibleBalance")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): CustomerQuery.PointByAuthId {
        var balance: Int? = null
        var eligibleBalance: Int? = null
        // A balance missing from the input stays null rather than becoming zero.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> balance = d_2.k.fromJson(reader, customScalarAdapters)
                1 -> eligibleBalance = d_2.k.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointByAuthId(
            balance = balance,
            eligibleBalance = eligibleBalance
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.PointByAuthId
    ) {
        writer.j0("balance")
        d_2.k.toJson(
            writer,
            customScalarAdapters,
            value.balance
        )
        // Written after balance, matching the list order.
        writer.j0("eligibleBalance")
        d_2.k.toJson(
            writer,
            customScalarAdapters,
            value.eligibleBalance
        )
    }

}
