/*
 * Writes EnterPromoCodeMutation's variables: the promo code as the only string field, "promoCode",
 * inside the JSON object the caller has opened.
 */
package adapters

import app.graphql.operations.EnterPromoCodeMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object EnterPromoCodeVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterPromoCodeMutation) {
        writer.name("promoCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
    }
}
