package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Maps CustomerQuery.Edge, whose only key is "node". Both directions wrap AppointmentNodeAdapter
 * the same way.
 */
object EdgeAdapter : r3.b_2<CustomerQuery.Edge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.Edge {
    var node: CustomerQuery.Node? = null


    // Any other result ends the loop, leaving node null.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> {
          node =
            r3.d_2.b(r3.d_2.d(AppointmentNodeAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
        }


        else -> break@loop
      }
    }

    return CustomerQuery.Edge(
      node = node
      )
  }

  override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.Edge) {
    writer.j0("node")
    r3.d_2.b(r3.d_2.d(AppointmentNodeAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.node)
  }
}
