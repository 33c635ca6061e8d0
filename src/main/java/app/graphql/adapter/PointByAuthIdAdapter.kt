/*
 * Maps a JSON object with integer `balance` and `eligibleBalance` fields to
 * CustomerQuery.PointByAuthId and back. The two numbers are read and written independently through
 * NullableIntAdapter, and no relation between them is checked here.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the point balances of a customer.
 */
object PointByAuthIdAdapter : Adapter<CustomerQuery.PointByAuthId> {
    /**
     * The position in this list selects the branch: 0 fills balance and 1 fills eligibleBalance.
     */
    private val RESPONSE_NAMES = listOf("balance", "eligibleBalance")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.PointByAuthId {
        // Null stands for a missing key or a JSON null, not zero; a balance of 0 is read as the
        // integer 0.
        var balance: Int? = null
        var eligibleBalance: Int? = null
        // The keys are matched in whatever order they arrive, and a key seen twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> balance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> eligibleBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointByAuthId(
            balance = balance,
            eligibleBalance = eligibleBalance
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.PointByAuthId
    ) {
        // Both balances are written in a fixed order, null ones as JSON null.
        writer.name("balance")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.balance
        )
        writer.name("eligibleBalance")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.eligibleBalance
        )
    }

}
