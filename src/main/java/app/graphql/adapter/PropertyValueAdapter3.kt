package app.graphql.adapter

import app.graphql.operations.OrderQuery

/**
 * Maps OrderQuery.Eye2 as a property/value pair. Both are read as String, so numeric values stay
 * text.
 */
object PropertyValueAdapter3 : r3.b_2<OrderQuery.Eye2> {
    private val RESPONSE_NAMES: List<String> = listOf("property", "value")

    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): OrderQuery.Eye2 {
        var property: kotlin.String? = null
        var value: kotlin.String? = null

        // Either key may be missing, and the pair is still built with that side null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> property = r3.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> value = r3.d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderQuery.Eye2(
            property = property,
            value = value
        )
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: OrderQuery.Eye2) {
        writer.j0("property")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.property)
        writer.j0("value")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.value)
    }
}
