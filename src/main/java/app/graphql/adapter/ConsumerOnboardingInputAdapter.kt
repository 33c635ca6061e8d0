/*
 * Serializes the variables of UpdateConsumerForOnboardingMutation, which here means only
 * consumerOnboarding, as JSON fields inside an object the caller has opened. The adapter is
 * write-only.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.type.ConsumerOnboardingInput
import com.draledor.acuvue.consumer.type.adapter.ConsumerOnboardingInput_InputAdapter
import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

object ConsumerOnboardingInputAdapter : Adapter<UpdateConsumerForOnboardingMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation {
        // error throws IllegalStateException, so parsing these variables from JSON always fails.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation) {
        // The variable is written only when a value is present
        if (value.consumerOnboarding is com.apollographql.apollo3.api.Optional.Present<*>) {
            writer.name("consumerOnboarding")
            // An Absent value writes no key at all, while Present(null) still writes the key with
            // null. present() unwraps the Present, and the list chain writes each entry as an
            // object or null.
            ConsumerOnboardingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.consumerOnboarding as com.apollographql.apollo3.api.Optional.Present<kotlin.collections.List<ConsumerOnboardingInput?>?>)
        }
    }
}
