/*
 * Writes the single order variable of AvailableVouchersByOrderQuery into the request JSON.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.adapter.OrderContractInput_InputAdapter

object AvailableVouchersByOrderVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVouchersByOrderQuery) {
        // The name goes first, then the generated input adapter writes the order as a nested JSON
        // object.
        writer.name("order")
        OrderContractInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.order)
    }
}
