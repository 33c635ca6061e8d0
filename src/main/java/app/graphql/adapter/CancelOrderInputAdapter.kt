package app.graphql.adapter

import app.graphql.operations.CancelOrderMutation
import com.draledor.acuvue.consumer.type.adapter.OrderCancellationSurveyInput_InputAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Write-only adapter for the cancel-order mutation's variables.
 */
@Suppress("unused", "DEPRECATION")
object CancelOrderInputAdapter : b_2<CancelOrderMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CancelOrderMutation {
    // Reading always throws IllegalStateException, so this adapter can never produce a
    // CancelOrderMutation.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CancelOrderMutation
  ) {
    // orderId is written first, then orderCancellationSurvey.
    writer.j0("orderId")
    d_2.a.toJson(writer, customScalarAdapters, value.orderId)

    writer.j0("orderCancellationSurvey")
    d_2.d(OrderCancellationSurveyInput_InputAdapter, false, 1, null).toJson(writer,
        customScalarAdapters, value.orderCancellationSurvey)
  }
}
