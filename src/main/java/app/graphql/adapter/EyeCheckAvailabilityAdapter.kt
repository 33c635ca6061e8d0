package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object EyeCheckAvailabilityAdapter : b_2<UpdateConsumerForOnboardingMutation.ServicesAvailability2> {
    /**
     * The trailing comma adds no entry. The list still has two names, matching branches 0 and 1.
     */
    private val RESPONSE_NAMES = listOf(
        "annualEyeCheckAvailability",
        "controlVisitAvailability",
        )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.ServicesAvailability2 {
        var annualEyeCheckAvailability: Boolean? = null
        var controlVisitAvailability: Boolean? = null

        // Both flags share one reader, so branch order must follow the list exactly. A missing
        // flag stays null, not false.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> annualEyeCheckAvailability = d_2.l.fromJson(reader, customScalarAdapters)
                1 -> controlVisitAvailability = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.ServicesAvailability2(
            annualEyeCheckAvailability = annualEyeCheckAvailability,
            controlVisitAvailability = controlVisitAvailability
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.ServicesAvailability2) {
        writer.j0("annualEyeCheckAvailability")
        d_2.l.toJson(writer, customScalarAdapters, value.annualEyeCheckAvailability)

        writer.j0("controlVisitAvailability")
        d_2.l.toJson(writer, customScalarAdapters, value.controlVisitAvailability)
    }
}
