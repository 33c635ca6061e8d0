package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object Label1Adapter : b_2<CustomerQuery.Label1> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Label1 {
        var _name: String? = null
        var _labelEndDate: String? = null
        var _labelStartDate: String? = null
        loop@ while (true) {
            // Branches 0, 1 and 2 match the positions of name, labelEndDate and labelStartDate in
            // RESPONSE_NAMES. Reordering that list without the branches would swap fields. Any
            // other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _labelEndDate = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> _labelStartDate = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Absent fields stay null, and a repeated field keeps its last value.
        return CustomerQuery.Label1(
            name = _name,
            labelEndDate = _labelEndDate,
            labelStartDate = _labelStartDate
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Label1) {
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("labelEndDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.j0("labelStartDate")
        d_2.i.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
