package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads only "id". When R0 never returns 0, the Dependent is built with a null id.
 */
object DependentAdapter : b_2<CustomerQuery.Dependent> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.Dependent {
    var id: Any? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Dependent(
        id = id
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Dependent,
  ) {
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_NAMES = listOf("id")
}
