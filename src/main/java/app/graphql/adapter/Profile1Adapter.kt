package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes CustomerQuery.Profile1. ProductOwnerAdapter wraps this object for its profile
 * field, so a change to fields here also changes that output.
 */
object Profile1Adapter : b_2<CustomerQuery.Profile1> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Profile1 {
    var firstName: String? = null
    var isActive: Boolean? = null
    var lastName: String? = null

    // Branches 0..2 follow the order of RESPONSE_NAMES: firstName, isActive, lastName. Any other
    // result stops reading and leaves unmatched fields null.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> firstName = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> isActive = d_2.l.fromJson(
            reader,
            customScalarAdapters,
        )
        2 -> lastName = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return CustomerQuery.Profile1(
        firstName = firstName,
        isActive = isActive,
        lastName = lastName,
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Profile1) {
    writer.j0("firstName")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.firstName,
    )
    writer.j0("isActive")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.isActive,
    )
    writer.j0("lastName")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.lastName,
    )
  }

  private val RESPONSE_NAMES = listOf("firstName", "isActive", "lastName")
}
