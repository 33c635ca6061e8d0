/*
 * Maps a `value`/`property` object of two nullable strings to
 * UpdateConsumerForOnboardingMutation.LeftEye2 and back. Reading matches keys in any order, and
 * writing emits both keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a `value`/`property` pair of the onboarding mutation response.
 */
object ValuePropertyAdapter : Adapter<UpdateConsumerForOnboardingMutation.LeftEye2> {
    /**
     * Index 0 is `value` and index 1 is `property`, matching the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("value", "property")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateConsumerForOnboardingMutation.LeftEye2 {
        // This local holds only the string field. In toJson, the parameter with the same name is
        // the whole LeftEye2 object.
        var value: String? = null
        var property: String? = null
        // A missing key leaves its string null, and a repeated key keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.LeftEye2(
            value = value,
            property = property
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateConsumerForOnboardingMutation.LeftEye2
    ) {
        // Here value is the LeftEye2 parameter, so value.value reads its string field and
        // value.property reads the other one.
        writer.name("value")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.value
        )
        // Written after `value`, with a null property emitted as JSON null.
        writer.name("property")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.property
        )
    }

}
