package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Same fields and same handling as Label1Adapter, but for CustomerQuery.Label2. Changes to one
 * likely belong in both.
 */
object Label2Adapter : b_2<CustomerQuery.Label2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Label2 {
        var _name: String? = null
        var _labelEndDate: String? = null
        var _labelStartDate: String? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES: 0 is name, 1 is labelEndDate, 2 is
            // labelStartDate. Any other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _labelEndDate = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> _labelStartDate = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Absent fields stay null, and a repeated field keeps its last value.
        return CustomerQuery.Label2(
            name = _name,
            labelEndDate = _labelEndDate,
            labelStartDate = _labelStartDate
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Label2) {
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("labelEndDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.j0("labelStartDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
