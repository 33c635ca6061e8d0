package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object EyeAdapter : b_2<CustomerQuery.Eye> {
    private val RESPONSE_NAMES = listOf(
        "property",
        "value"
    )
    /**
     * Both fields are plain strings. A missing key leaves that field null instead of failing.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Eye {
        var property: String? = null
        var value: String? = null
        //Parse JSON
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> property = d_2.i.fromJson(reader,customScalarAdapters)
                1 -> value = d_2.i.fromJson(reader,customScalarAdapters)
                else -> {
                    return CustomerQuery.Eye(
                        property,
                        value
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Eye
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Eye
    ) {
        // Keys are written in the order fromJson lists them, so the output reads back through this
        // adapter into the same fields.
        writer.j0("property")
        d_2.i.toJson(writer,customScalarAdapters,value.property)
        writer.j0("value")
        d_2.i.toJson(writer,customScalarAdapters,value.value)
    }
}
