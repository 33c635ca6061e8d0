/*
 * Describes a GraphQL mutation that cancels one order and sends a cancellation survey with it.
 * Apollo builds the request from id() and document(), and serializeVariables hands the orderId and
 * the survey to CancelOrderInputAdapter. The reply is decoded through adapter() into
 * CancelOrderMutationData, which holds only the cancelled order's id.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CancelOrderDataAdapter
import app.graphql.adapter.CancelOrderInputAdapter
import com.draledor.acuvue.consumer.type.OrderCancellationSurveyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CancelOrderMutation(
    val orderId: String,
    val orderCancellationSurvey: OrderCancellationSurveyInput,
) : Mutation<CancelOrderMutation.CancelOrderMutationData> {

    companion object {
        /**
         * id() returns this hash for persisted-query requests, so it has to stay paired with the
         * text document() returns.
         */
        const val OPERATION_ID: String = "04281b54e18b895c806694a475805bba800b50e26451b02f21b18561f983d4f6"

        fun document(): String =
            "mutation cancelOrder(\$orderId: String!, \$orderCancellationSurvey: OrderCancellationSurveyInput!) { cancelOrder(orderId: \$orderId, orderCancellationSurvey: \$orderCancellationSurvey) { id } }"
    }

    override fun id() = OPERATION_ID

    override fun document() = Companion.document()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name() = "cancelOrder"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        CancelOrderInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val cancelOrder: CancelOrder?) : Mutation.Data

    /**
     * id is typed Any?, so callers must cast it before they use it.
     */
    data class CancelOrder(val id: Any?)

    /**
     * The operation's result type is CancelOrderMutationData, not Data, so the adapter has to
     * build that class.
     */
    override fun adapter(): Adapter<CancelOrderMutationData> = CancelOrderDataAdapter.obj()

    data class CancelOrderMutationData(
        val cancelOrder: CancelOrder?,
    ) : Mutation.Data
}
