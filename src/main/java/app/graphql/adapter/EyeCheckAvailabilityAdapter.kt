/*
 * Reads and writes the two yes-or-no availability flags of a services-availability object returned
 * by the onboarding update mutation. Each flag goes through NullableBooleanAdapter, so a true,
 * false or null in the JSON maps straight to a Kotlin Boolean?. A missing flag also ends up null.
 * The caller opens and closes the object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object EyeCheckAvailabilityAdapter : Adapter<UpdateConsumerForOnboardingMutation.ServicesAvailability2> {
    /**
     * The trailing comma after the second name adds no entry; the list holds two names, at indexes
     * 0 and 1.
     */
    private val RESPONSE_NAMES = listOf(
        "annualEyeCheckAvailability",
        "controlVisitAvailability",
        )

    /**
     * For {"controlVisitAvailability":false}, the loop sets only index 1. The result then has
     * annualEyeCheckAvailability = null and controlVisitAvailability = false, so null here means
     * either absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.ServicesAvailability2 {
        var annualEyeCheckAvailability: Boolean? = null
        var controlVisitAvailability: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> annualEyeCheckAvailability = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> controlVisitAvailability = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.ServicesAvailability2(
            annualEyeCheckAvailability = annualEyeCheckAvailability,
            controlVisitAvailability = controlVisitAvailability
        )
    }

    /**
     * Both flags are always written, a null one as JSON null, so absent and null inputs give the
     * same output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.ServicesAvailability2) {
        writer.name("annualEyeCheckAvailability")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.annualEyeCheckAvailability)

        writer.name("controlVisitAvailability")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.controlVisitAvailability)
    }
}
