package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes a `value`/`property` pair of the onboarding mutation response.
 */
object ValuePropertyAdapter : b_2<UpdateConsumerForOnboardingMutation.LeftEye2> {
    /**
     * Cases 0 and 1 follow this order; both fields are strings, so a mismatch would swap them
     * without any error.
     */
    private val RESPONSE_NAMES = listOf("value", "property")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): UpdateConsumerForOnboardingMutation.LeftEye2 {
        var value: String? = null
        var property: String? = null
        // Either field left out of the input stays null in the result.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> value = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> property = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.LeftEye2(
            value = value,
            property = property
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: UpdateConsumerForOnboardingMutation.LeftEye2
    ) {
        writer.j0("value")
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.value
        )
        // Written after value, matching the list order.
        writer.j0("property")
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.property
        )
    }

}
