/*
 * Reads and writes the rules object of CustomerQuery, whose one key holds a nested object.
 * fromJson expects to be positioned inside the object already, and toJson writes only the name and
 * value, leaving the braces to its caller.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/**
 * Converts CustomerQuery.Rules to and from JSON. Its only field is an object handled by
 * MatchAmountWithProductRuleAdapter in both directions.
 */
object RulesAdapter : Adapter<CustomerQuery.Rules> {
    private val RESPONSE_NAMES = listOf(
        "matchAmountWithProductRule"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerQuery.Rules {
        var matchAmountWithProductRule: CustomerQuery.MatchAmountWithProductRule? = null

        // Only index 0 is handled: any other selectName result ends the loop, and a missing key
        // leaves the rule null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested braces for the inner adapter, while nullable() lets a
                // JSON null pass through as null.
                0 -> matchAmountWithProductRule = MatchAmountWithProductRuleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return CustomerQuery.Rules(
            matchAmountWithProductRule = matchAmountWithProductRule
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Rules,
    ) {
        writer.name("matchAmountWithProductRule")
        MatchAmountWithProductRuleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.matchAmountWithProductRule)
    }
}
