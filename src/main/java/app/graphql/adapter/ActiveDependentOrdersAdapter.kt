package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.GetActiveDependentOrdersQuery

/**
 * Wraps the single getActiveDependentOrdersById field, and its nested object is handled by
 * ResultAdapter.
 */
object ActiveDependentOrdersAdapter : b_2<GetActiveDependentOrdersQuery.ActiveDependentOrdersData> {
    private val RESPONSE_NAMES = listOf("getActiveDependentOrdersById")
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): GetActiveDependentOrdersQuery.ActiveDependentOrdersData {
        var activeDependentOrders : GetActiveDependentOrdersQuery.ActiveDependentOrdersResult? = null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // The local is named activeDependentOrders but ends up in
                // getActiveDependentOrdersById on the result. It stays null if the key is absent.
                0 -> activeDependentOrders = d_2.b(d_2.d(ResultAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetActiveDependentOrdersQuery.ActiveDependentOrdersData(activeDependentOrders)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GetActiveDependentOrdersQuery.ActiveDependentOrdersData) {
        writer.j0("getActiveDependentOrdersById")
        d_2.b(d_2.d(ResultAdapter)).toJson(writer, customScalarAdapters, value.activeDependentOrders)
    }
}
