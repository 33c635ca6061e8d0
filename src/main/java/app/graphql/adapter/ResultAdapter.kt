package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.GetActiveDependentOrdersQuery

/**
 * Maps the nested object under getActiveDependentOrdersById, whose only field is the Boolean
 * result.
 */
object ResultAdapter : b_2<GetActiveDependentOrdersQuery.ActiveDependentOrdersResult> {
    private val RESPONSE_NAMES = listOf("result")
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): GetActiveDependentOrdersQuery.ActiveDependentOrdersResult {
        // Stays null if "result" never appears, so callers see null rather than false.
        var result : Boolean? =null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> result = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetActiveDependentOrdersQuery.ActiveDependentOrdersResult(result)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GetActiveDependentOrdersQuery.ActiveDependentOrdersResult) {
        writer.j0("result")
        d_2.l.toJson(writer, customScalarAdapters, value.result)
    }
}
