/*
 * Writes the single order variable of CreateOrderMutation by passing value.order to the generated
 * input adapter. The obj() wrapper emits that value as a nested JSON object. Only the name and
 * value are written, so the caller must already have opened the variables object.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.adapter.OrderContractInput_InputAdapter

/**
 * Writes the variables of CreateOrderMutation: the order input object.
 */
object MutationSerializer {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation) {
        writer.name("order")
        OrderContractInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.order)
    }
}
