/*
 * Writes the variables of UpdateConsumerForOnboardingMutation, whose only variable,
 * consumerOnboarding, is an optional list of input objects. fromJson throws IllegalStateException,
 * so this adapter can be used only for writing.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.draledor.acuvue.consumer.type.adapter.ConsumerOnboardingInput_InputAdapter

object UpdateConsumerForOnboardingMutation_VariablesAdapter : Adapter<UpdateConsumerForOnboardingMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * consumerOnboarding is written only when it is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation) {
        // Optional.Absent writes nothing and leaves the key out of the variables, while
        // Optional.Present(null) writes an explicit null.
        if (value.consumerOnboarding is Optional.Present) {
            writer.name("consumerOnboarding")
            // present() unwraps the Optional. The outer nullable() allows a null list, list()
            // writes a JSON array, and obj().nullable() writes each element as an object or as
            // null.
            ConsumerOnboardingInput_InputAdapter.obj().nullable().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.consumerOnboarding)
        }
    }
}
