package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps CreateOrderMutation.Brand2. Branches follow RESPONSE_NAMES order: product, fullName,
 * labels.
 */
object ProductLabelsAdapter : b_2<CreateOrderMutation.Brand2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CreateOrderMutation.Brand2 {
    var _product: String? = null
    var _fullName: String? = null
    var _labels: List<CreateOrderMutation.Label2?>? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _product = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _fullName = d_2.i.fromJson(reader, customScalarAdapters)
        // labels is a nullable list of nullable Label entries. toJson uses the same chain, so
        // change both together.
        2 -> _labels = d_2.b(d_2.a(d_2.b(d_2.d(LabelAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CreateOrderMutation.Brand2(
      product = _product,
      fullName = _fullName,
      labels = _labels
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CreateOrderMutation.Brand2
  ) {
    writer.j0("product")
    d_2.i.toJson(writer, customScalarAdapters, value.product)
    writer.j0("fullName")
    d_2.i.toJson(writer, customScalarAdapters, value.fullName)
    writer.j0("labels")
    d_2.b(d_2.a(d_2.b(d_2.d(LabelAdapter, false)))).toJson(writer, customScalarAdapters, value.labels)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "product",
    "fullName",
    "labels"
  )
}
