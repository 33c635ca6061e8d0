package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Smaller counterpart of Brand1Adapter that carries only fullName.
 */
@Suppress("unused", "DEPRECATION")
object Brand2Adapter : b_2<CustomerQuery.Brand2> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CustomerQuery.Brand2 {
    var fullName: String? = null

    while(true) {
      // With a single key, any result other than 0 ends the loop, and fullName may stay null.
      when (reader.R0(Brand2Adapter.RESPONSE_NAMES)) {
        0 -> fullName = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand2(
      fullName = fullName
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Brand2
  ) {
    writer.j0("fullName")
    d_2.i.toJson(writer, customScalarAdapters, value.fullName)
  }

  private val RESPONSE_NAMES: List<String> = listOf("fullName")
}
