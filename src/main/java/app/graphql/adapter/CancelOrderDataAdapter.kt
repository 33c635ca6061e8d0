package app.graphql.adapter

import app.graphql.operations.CancelOrderMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Top-level data for the cancel-order mutation, holding only the cancelOrder field.
 */
@Suppress("unused", "DEPRECATION")
object CancelOrderDataAdapter : b_2<CancelOrderMutation.CancelOrderMutationData> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CancelOrderMutation.CancelOrderMutationData {
    var cancelOrder: CancelOrderMutation.CancelOrder? = null

    while(true) {
      // Only index 0 is handled. Any other result ends the loop, and cancelOrder is then left
      // null.
      when (reader.R0(CancelOrderDataAdapter.RESPONSE_NAMES)) {
        0 -> cancelOrder = d_2.b(d_2.d(IdOnlyAdapter, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CancelOrderMutation.CancelOrderMutationData(
      cancelOrder = cancelOrder
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CancelOrderMutation.CancelOrderMutationData
  ) {
    writer.j0("cancelOrder")
    // Written with the same adapter chain that is used for reading.
    d_2.b(d_2.d(IdOnlyAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.cancelOrder)
  }

  private val RESPONSE_NAMES: List<String> = listOf("cancelOrder")
}
