/*
 * Writes the variables of AddConsumerPointForOnboardingMutation as GraphQL JSON.
 */
package app.graphql.adapter

import app.graphql.operations.AddConsumerPointForOnboardingMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AddConsumerPointForOnboardingMutationAdapter {
    /**
     * userId is written only when it is present.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddConsumerPointForOnboardingMutation) {
        // An absent userId is left out of the JSON entirely, so the server gets no variable rather
        // than null; a present null is still written as null.
        if (value.userId is Optional.Present) {
            writer.name("userId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
