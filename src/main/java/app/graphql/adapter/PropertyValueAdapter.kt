package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation.Eye2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps Eye2 to and from its two keys. Either field stays null when its key never appears, and a
 * repeated key keeps the later value.
 */
object PropertyValueAdapter : b_2<Eye2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Eye2 {
        var property: String? = null
        var value: String? = null

        while (true) {
            // Branch numbers follow RESPONSE_NAMES order: 0 is "property", 1 is "value". Any other
            // result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> property = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> value = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Eye2(
          property = property,
          value = value
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Eye2) {
        writer.j0("property")
        d_2.i.toJson(writer, customScalarAdapters, value.property)
        writer.j0("value")
        d_2.i.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("property", "value")
}
