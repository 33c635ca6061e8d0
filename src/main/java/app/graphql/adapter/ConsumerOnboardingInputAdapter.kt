package app.graphql.adapter

import com.draledor.acuvue.consumer.type.ConsumerOnboardingInput
import com.draledor.acuvue.consumer.type.adapter.ConsumerOnboardingInput_InputAdapter
import app.graphql.operations.UpdateConsumerForOnboardingMutation

/**
 * This adapter only writes the mutation's consumerOnboarding variable. It has no reading path.
 */
object ConsumerOnboardingInputAdapter : r3.b_2<UpdateConsumerForOnboardingMutation> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): UpdateConsumerForOnboardingMutation {
        // Reading always throws IllegalStateException through error().
        error("Input type used in output position")
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: UpdateConsumerForOnboardingMutation) {
        // The variable is written only when a value is present
        if (value.consumerOnboarding is com.apollographql.apollo3.api.Optional.Present<*>) {
            writer.j0("consumerOnboarding")
            // The cast is guarded by the is-check above, so it cannot fail on the outer type.
            r3.d_2.e(r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(ConsumerOnboardingInput_InputAdapter))))).b(writer, customScalarAdapters, value.consumerOnboarding as com.apollographql.apollo3.api.Optional.Present<kotlin.collections.List<ConsumerOnboardingInput?>?>)
        }
    }
}
