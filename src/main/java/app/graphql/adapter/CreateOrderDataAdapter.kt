/*
 * Converts the response data of CreateOrderMutation to and from JSON; its only field, createOrder,
 * goes through OrderAdapter3 as a nullable nested object.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the data of CreateOrderMutation: the order it created.
 */
object CreateOrderDataAdapter : Adapter<CreateOrderMutation.CreateOrderData> {
    /**
     * selectName returns an index into this list, so branch 0 below must stay createOrder.
     */
    private val RESPONSE_NAMES = listOf("createOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderMutation.CreateOrderData {
        var createOrder: CreateOrderMutation.CreateOrderResult? = null
        // Loops until selectName returns anything but 0; if createOrder never arrives, the
        // result's field stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createOrder = OrderAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateOrderMutation.CreateOrderData(
            createOrder = createOrder
        )
    }

    /**
     * The createOrder name is written even for a null order, whose value then becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation.CreateOrderData) {
        writer.name("createOrder")
        OrderAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.createOrder)
    }
}
