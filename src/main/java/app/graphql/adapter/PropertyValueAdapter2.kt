/*
 * Maps UpdateConsumerForOnboardingMutation.RightEye2 between JSON and Kotlin as a pair of optional
 * strings, value and property, converting neither.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PropertyValueAdapter2 : Adapter<UpdateConsumerForOnboardingMutation.RightEye2> {
    /**
     * value is index 0 and property is index 1 in fromJson. This order must stay in step with the
     * branch numbers so that each field lands in the right variable.
     */
    private val RESPONSE_NAMES = listOf(
        "value",
        "property"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.RightEye2 {
        var value: String? = null
        var property: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.RightEye2(
            value = value,
            property = property
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.RightEye2) {
        // In toJson the parameter named value is the whole RightEye2, so value.value is its value
        // field.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("property")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
    }
}
