package app.graphql.adapter

import app.graphql.operations.CancelOrderMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Handles CancelOrderMutation.CancelOrder, which carries only an id.
 */
object IdOnlyAdapter : b_2<CancelOrderMutation.CancelOrder> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CancelOrderMutation.CancelOrder {
    var id: Any? = null
    while (true) {
      // Branch 0 is "id". Anything else ends the loop, so a missing id stays null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CancelOrderMutation.CancelOrder(id = id)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CancelOrderMutation.CancelOrder
  ) {
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "id"
  )
}
