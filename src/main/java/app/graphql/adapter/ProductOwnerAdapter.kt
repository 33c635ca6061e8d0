package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ProductOwnerAdapter : b_2<CustomerQuery.ProductOwner> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.ProductOwner {
    var profile: CustomerQuery.Profile1? = null
    var type: String? = null

    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // profile is read and written with the same composition around Profile1Adapter. toJson
        // must keep that composition identical to fromJson so the two directions stay symmetric.
        0 -> profile = d_2.b(d_2.d(Profile1Adapter)).fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> type = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return CustomerQuery.ProductOwner(
        profile = profile,
        type = type,
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.ProductOwner) {
    writer.j0("profile")
    d_2.b(d_2.d(Profile1Adapter)).toJson(
        writer,
        customScalarAdapters,
        value.profile,
    )
    writer.j0("type")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.type,
    )
  }

  /**
   * The position in this list is the branch number fromJson matches on. For example, "type" is 1.
   */
  private val RESPONSE_NAMES = listOf("profile", "type")
}
