package app.graphql.adapter

import app.graphql.operations.CustomerDependentCounterQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the `dependentsCounter` value of a profile.
 */
object DependentsCounterAdapter : b_2<CustomerDependentCounterQuery.DependentCounterProfile> {
    /**
     * Case 0 in fromJson is this entry's position.
     */
    private val RESPONSE_NAMES = listOf("dependentsCounter")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): CustomerDependentCounterQuery.DependentCounterProfile {
        var dependentsCounter: Int? = null
        // The loop ends on any result but 0; an absent counter stays null, which callers must tell
        // apart from zero.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> dependentsCounter = d_2.k.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerDependentCounterQuery.DependentCounterProfile(
            dependentsCounter = dependentsCounter
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerDependentCounterQuery.DependentCounterProfile
    ) {
        writer.j0("dependentsCounter")
        // Same adapter as the read side.
        d_2.k.toJson(
            writer,
            customScalarAdapters,
            value.dependentsCounter
        )
    }

}
