package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation.Label2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for Label2's name and two dates. Both dates are held as String? fields and read the same
 * way as name.
 */
object LabelAdapter : b_2<Label2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Label2 {
        var name: String? = null
        var labelEndDate: String? = null
        var labelStartDate: String? = null

        while (true) {
            // Index 0 is name, 1 is labelEndDate and 2 is labelStartDate, matching RESPONSE_NAMES.
            // Because both dates share one type, swapping their list entries would compile and
            // silently swap the dates.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> labelEndDate = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> labelStartDate = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Label2(
          name = name,
          labelEndDate = labelEndDate,
          labelStartDate = labelStartDate
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Label2) {
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("labelEndDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.j0("labelStartDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "labelEndDate", "labelStartDate")
}
