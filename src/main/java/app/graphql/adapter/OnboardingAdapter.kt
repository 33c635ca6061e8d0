/*
 * Converts an onboarding step returned by UpdateConsumerForOnboardingMutation, pairing a dateTime
 * string with an OnboardingStatus value. fromJson fills both from the fields it finds, and toJson
 * writes both back in list order.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.adapter.OnboardingStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object OnboardingAdapter : Adapter<UpdateConsumerForOnboardingMutation.OnboardingStep2> {
    private val RESPONSE_NAMES =
        listOf(
            "dateTime",
            "onboardingStatus"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.OnboardingStep2 {
        // dateTime is held as a plain string, and no date parsing happens here.
        var dateTime: String? = null
        var onboardingStatus: OnboardingStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // OnboardingStatus_ResponseAdapter is wrapped in nullable(), so a JSON null status
                // gives null instead of being passed to the status adapter. How a non-null value
                // is mapped is left to that adapter.
                1 ->
                    onboardingStatus =
                        OnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.OnboardingStep2(
            dateTime = dateTime,
            onboardingStatus = onboardingStatus,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.OnboardingStep2) {
        writer.name("dateTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
        writer.name("onboardingStatus")
        // The same nullable() wrapping on write emits a JSON null for a null status.
        OnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
}
