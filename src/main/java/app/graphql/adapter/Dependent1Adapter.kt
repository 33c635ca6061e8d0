package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the dependent a consumer lens belongs to.
 */
object Dependent1Adapter : b_2<CustomerQuery.Dependent1> {
    private val RESPONSE_NAMES = listOf("id", "active", "firstName", "lastName")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Dependent1 {
        var id: Any? = null
        var active: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> active = d_2.l.fromJson(reader, customScalarAdapters)
                2 -> firstName = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> lastName = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.Dependent1(
            id = id,
            active = active,
            firstName = firstName,
            lastName = lastName
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Dependent1) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("active")
        d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("firstName")
        d_2.i.toJson(writer, customScalarAdapters, value.firstName)
        writer.j0("lastName")
        d_2.i.toJson(writer, customScalarAdapters, value.lastName)
    }
}
