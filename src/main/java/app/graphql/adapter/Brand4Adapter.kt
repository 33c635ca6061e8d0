package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Brand entry in the customer query: product and fullName strings plus a list of labels decoded by
 * Label2Adapter.
 */
object Brand4Adapter : b_2<CustomerQuery.Brand4> {
  /**
   * Branches 0, 1 and 2 below refer to these names in this order. Keep the two in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf("product", "fullName", "labels")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Brand4 {
    var _product: String? = null
    var _fullName: String? = null
    var _labels: List<CustomerQuery.Label2?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _product = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _fullName = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> _labels = d_2.b(d_2.a(d_2.b(d_2.d(Label2Adapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand4(
      product = _product,
      fullName = _fullName,
      labels = _labels
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Brand4,
  ) {
    // Writes all three fields in RESPONSE_NAMES order, including nulls.
    writer.j0("product")
    d_2.i.toJson(writer, customScalarAdapters, value.product)
    writer.j0("fullName")
    d_2.i.toJson(writer, customScalarAdapters, value.fullName)
    writer.j0("labels")
    d_2.b(d_2.a(d_2.b(d_2.d(Label2Adapter, false)))).toJson(writer, customScalarAdapters, value.labels)
  }
}
