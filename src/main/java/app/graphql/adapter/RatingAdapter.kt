/*
 * Maps the store-info object of the onboarding update mutation, which carries only a rating
 * string, between JSON and its Kotlin type. The rating passes through NullableStringAdapter
 * unchanged in both directions, so no number parsing takes place.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object RatingAdapter : Adapter<UpdateConsumerForOnboardingMutation.SalesforceStoreInfo> {
    private val RESPONSE_NAMES = listOf(
        "rating"
    )

    /**
     * An object with no rating key and one holding {"rating":null} both give a result whose rating
     * is null, and the two cases cannot be told apart afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.SalesforceStoreInfo {
        var rating: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.SalesforceStoreInfo(
            rating = rating
        )
    }

    /**
     * Only the name-value pair is written; the braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.SalesforceStoreInfo) {
        writer.name("rating")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
}
