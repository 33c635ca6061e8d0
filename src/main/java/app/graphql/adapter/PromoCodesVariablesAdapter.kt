/*
 * Writes the consumerId variable of PromoCodesQuery with the non-nullable AnyAdapter, so the id is
 * emitted as whatever JSON value its runtime type maps to.
 */
package app.graphql.adapter

import app.graphql.operations.PromoCodesQuery
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PromoCodesVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoCodesQuery) {
        writer.name("consumerId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
    }
}
