package app.graphql.adapter

import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads the profile block of an order: first and last name plus an active flag.
 */
object ProfileAdapter4 : b_2<OrderQuery.Profile> {
  private val RESPONSE_NAMES: List<String> = listOf("firstName", "isActive", "lastName")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): OrderQuery.Profile {
    var _firstName: String? = null
    // Typed Boolean? rather than Boolean, so a missing "isActive" stays null and must not be read
    // as false.
    var _isActive: Boolean? = null
    var _lastName: String? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _firstName = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _isActive = d_2.l.fromJson(reader, customScalarAdapters)
        2 -> _lastName = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.Profile(
      firstName = _firstName,
      isActive = _isActive,
      lastName = _lastName
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: OrderQuery.Profile,
  ) {
    // All three names are written even when their values are null.
    writer.j0("firstName")
    d_2.i.toJson(writer, customScalarAdapters, value.firstName)
    writer.j0("isActive")
    d_2.l.toJson(writer, customScalarAdapters, value.isActive)
    writer.j0("lastName")
    d_2.i.toJson(writer, customScalarAdapters, value.lastName)
  }
}
