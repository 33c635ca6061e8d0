package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps RightEye2 as two string fields: index 0 is value and index 1 is property, in list order.
 */
object PropertyValueAdapter2 : b_2<UpdateConsumerForOnboardingMutation.RightEye2> {
    private val RESPONSE_NAMES = listOf(
        "value",
        "property"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.RightEye2 {
        var value: String? = null
        var property: String? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> value = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> property = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.RightEye2(
            value = value,
            property = property
        )
    }

    /**
     * value.value is the field called value on the passed RightEye2. It is written first, matching
     * the list order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.RightEye2) {
        writer.j0("value")
        d_2.i.toJson(writer, customScalarAdapters, value.value)
        writer.j0("property")
        d_2.i.toJson(writer, customScalarAdapters, value.property)
    }
}
