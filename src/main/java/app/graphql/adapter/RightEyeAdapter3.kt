package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes one right eye value of the consumer lenses query.
 */
object RightEyeAdapter3 : b_2<ConsumerLensesQuery.RightEye2> {
    private val RESPONSE_NAMES = listOf("value", "property")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConsumerLensesQuery.RightEye2 {
        var value: String? = null
        var property: String? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> value = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> property = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConsumerLensesQuery.RightEye2(
            value = value,
            property = property
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConsumerLensesQuery.RightEye2) {
        writer.j0("value")
        d_2.i.toJson(writer, customScalarAdapters, value.value)
        writer.j0("property")
        d_2.i.toJson(writer, customScalarAdapters, value.property)
    }
}
