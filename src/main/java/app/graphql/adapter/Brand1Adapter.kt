package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes CustomerQuery.Brand1 with the three keys listed in RESPONSE_NAMES.
 */
@Suppress("unused", "DEPRECATION")
object Brand1Adapter : b_2<CustomerQuery.Brand1> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CustomerQuery.Brand1 {
    var product: String? = null

    var fullName: String? = null

    var labels: List<CustomerQuery.Label?>? = null

    while(true) {
      // Branch numbers follow the list positions: product is 0, fullName is 1 and labels is 2.
      when (reader.R0(Brand1Adapter.RESPONSE_NAMES)) {
        0 -> product = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> fullName = d_2.i.fromJson(reader, customScalarAdapters)
        // labels may be null as a whole, and so may each entry, matching
        // List<LabelAdapter4.Label?>?.
        2 -> labels = d_2.b(d_2.a(d_2.b(d_2.d(LabelAdapter4, false, 1, null)))).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand1(
      product = product,
      fullName = fullName,
      labels = labels
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Brand1
  ) {
    writer.j0("product")
    d_2.i.toJson(writer, customScalarAdapters, value.product)

    writer.j0("fullName")
    d_2.i.toJson(writer, customScalarAdapters, value.fullName)

    writer.j0("labels")
    d_2.b(d_2.a(d_2.b(d_2.d(LabelAdapter4, false, 1, null)))).toJson(writer, customScalarAdapters,
        value.labels)
  }

  private val RESPONSE_NAMES: List<String> = listOf("product", "fullName", "labels")}
