package app.graphql.adapter

import app.graphql.operations.CustomerDependentCounterQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the `profile` object of the dependents counter query response.
 */
object ProfileAdapter : b_2<CustomerDependentCounterQuery.DependentCounterData> {
    /**
     * Index 0 in fromJson refers to the only entry here.
     */
    private val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): CustomerDependentCounterQuery.DependentCounterData {
        var profile: CustomerDependentCounterQuery.DependentCounterProfile? = null
        // The loop stops on any result other than 0, and an absent field leaves profile null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> profile = d_2.b(
                    d_2.d(
                        DependentsCounterAdapter
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerDependentCounterQuery.DependentCounterData(
            profile = profile
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerDependentCounterQuery.DependentCounterData
    ) {
        writer.j0("profile")
        // Must match the chain in fromJson so a written profile reads back with the same shape.
        d_2.b(
            d_2.d(
                DependentsCounterAdapter
            )
        ).toJson(writer, customScalarAdapters, value.profile)
    }
}
