/*
 * Maps a brand entry of the onboarding mutation, UpdateConsumerForOnboardingMutation.Brand2, to
 * and from JSON using two nullable text fields, fullName and shortName. fromJson loops over the
 * names the reader offers and keeps any it recognises, and toJson writes both keys back, nulls
 * included.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object NameAdapter : Adapter<UpdateConsumerForOnboardingMutation.Brand2>{

    /**
     * Index 0 is fullName and index 1 is shortName, and the branches in fromJson rely on this
     * order.
     */
    private val RESPONSE_NAMES = listOf("fullName", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.Brand2 {
        var fullName: String? = null
        var shortName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response that carries neither key yields a Brand2 with both values null.
        return UpdateConsumerForOnboardingMutation.Brand2(fullName, shortName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.Brand2) {
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("shortName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }
}
