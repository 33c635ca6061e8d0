package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CancelOrderDataAdapter
import app.graphql.adapter.CancelOrderInputAdapter
import com.draledor.acuvue.consumer.type.OrderCancellationSurveyInput
import r3.A_2
import r3.E_2
import r3.b_2
import r3.d
import r3.q_2
import v3.g_2

/**
 * Both properties map to non-null (!) variables in the document, so neither may be absent. Data
 * class equality covers both.
 */
data class CancelOrderMutation(
    val orderId: String,
    val orderCancellationSurvey: OrderCancellationSurveyInput,
) : A_2<CancelOrderMutation.CancelOrderMutationData> {

    companion object {
        const val OPERATION_ID: String = "04281b54e18b895c806694a475805bba800b50e26451b02f21b18561f983d4f6"

        fun document(): String =
            "mutation cancelOrder(\$orderId: String!, \$orderCancellationSurvey: OrderCancellationSurveyInput!) { cancelOrder(orderId: \$orderId, orderCancellationSurvey: \$orderCancellationSurvey) { id } }"
    }

    override fun id() = OPERATION_ID

    override fun document() = Companion.document()

    /**
     * Matches the operation name in the document, which differs in case from the class name.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name() = "cancelOrder"

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: q_2
    ) {
        CancelOrderInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val cancelOrder: CancelOrder?) : E_2.a_2

    data class CancelOrder(val id: Any?)

    override fun adapter(): b_2<CancelOrderMutationData> = CancelOrderDataAdapter.d()

    data class CancelOrderMutationData(
        val cancelOrder: CancelOrder?,
    ) : E_2.a_2
}
