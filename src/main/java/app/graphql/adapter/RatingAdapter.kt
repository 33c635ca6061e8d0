package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object RatingAdapter : b_2<UpdateConsumerForOnboardingMutation.SalesforceStoreInfo> {
    private val RESPONSE_NAMES = listOf(
        "rating"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.SalesforceStoreInfo {
        var rating: String? = null

        // Only index 0, "rating", is handled. Every other result ends the loop, and a missing
        // rating stays null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> rating = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.SalesforceStoreInfo(
            rating = rating
        )
    }

    /**
     * Writes the one key that RESPONSE_NAMES lists.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.SalesforceStoreInfo) {
        writer.j0("rating")
        d_2.i.toJson(writer, customScalarAdapters, value.rating)
    }
}
