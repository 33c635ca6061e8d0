package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.adapter.OnboardingStatus_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Handles OnboardingStep2 with two fields: index 0 is dateTime and index 1 is onboardingStatus,
 * following RESPONSE_NAMES. Keep the list and the branches in step.
 */
object OnboardingAdapter : b_2<UpdateConsumerForOnboardingMutation.OnboardingStep2> {
    private val RESPONSE_NAMES =
        listOf(
            "dateTime",
            "onboardingStatus"
        )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.OnboardingStep2 {
        var dateTime: String? = null
        var onboardingStatus: OnboardingStatus? = null

        while (true) {
            // Any index other than 0 or 1 ends the loop, and a field that was not read stays null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> dateTime = d_2.i.fromJson(reader, customScalarAdapters)
                1 ->
                    onboardingStatus =
                        d_2.b(
                            OnboardingStatus_ResponseAdapter,
                        ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.OnboardingStep2(
            dateTime = dateTime,
            onboardingStatus = onboardingStatus,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.OnboardingStep2) {
        writer.j0("dateTime")
        d_2.i.toJson(writer, customScalarAdapters, value.dateTime)
        writer.j0("onboardingStatus")
        d_2.b(OnboardingStatus_ResponseAdapter).toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
}
