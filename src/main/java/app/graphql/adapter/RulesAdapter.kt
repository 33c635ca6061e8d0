package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Converts CustomerQuery.Rules to and from JSON. Its only field is an object handled by
 * MatchAmountWithProductRuleAdapter in both directions.
 */
object RulesAdapter : r3.b_2<CustomerQuery.Rules> {
    private val RESPONSE_NAMES = listOf(
        "matchAmountWithProductRule"
    )

    override fun fromJson(
        reader: v3.f_2,
        customScalarAdapters: r3.q_2,
    ): CustomerQuery.Rules {
        var matchAmountWithProductRule: CustomerQuery.MatchAmountWithProductRule? = null

        while (true) {
            // Any index without a branch ends the loop, so a field that never appears leaves
            // matchAmountWithProductRule null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> matchAmountWithProductRule = r3.d_2.b(r3.d_2.d(
                    MatchAmountWithProductRuleAdapter, false, 1, null
                )).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return CustomerQuery.Rules(
            matchAmountWithProductRule = matchAmountWithProductRule
        )
    }

    override fun toJson(
        writer: v3.g_2,
        customScalarAdapters: r3.q_2,
        value: CustomerQuery.Rules,
    ) {
        writer.j0("matchAmountWithProductRule")
        r3.d_2.b(r3.d_2.d(
            MatchAmountWithProductRuleAdapter, false, 1, null
        )).toJson(writer, customScalarAdapters, value.matchAmountWithProductRule)
    }
}
