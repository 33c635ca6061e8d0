package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the data of CreateOrderMutation: the order it created.
 */
object CreateOrderDataAdapter : b_2<CreateOrderMutation.CreateOrderData> {
    private val RESPONSE_NAMES = listOf("createOrder")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateOrderMutation.CreateOrderData {
        var createOrder: CreateOrderMutation.CreateOrderResult? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> createOrder = d_2.b(d_2.d(OrderAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateOrderMutation.CreateOrderData(
            createOrder = createOrder
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateOrderMutation.CreateOrderData) {
        writer.j0("createOrder")
        d_2.b(d_2.d(OrderAdapter3, false)).toJson(writer, customScalarAdapters, value.createOrder)
    }
}
