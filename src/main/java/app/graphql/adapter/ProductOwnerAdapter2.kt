package app.graphql.adapter

import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for OrderQuery.ProductOwner. ProductAdapter7 uses it for the productOwner field.
 */
@Suppress("unused", "DEPRECATION")
object ProductOwnerAdapter2 : b_2<OrderQuery.ProductOwner> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): OrderQuery.ProductOwner {
    var profile: OrderQuery.Profile? = null

    var type: String? = null

    while(true) {
      when (reader.R0(ProductOwnerAdapter2.RESPONSE_NAMES)) {
        // profile is a nested object read by ProfileAdapter4, and it stays null if absent.
        0 -> profile = d_2.b(d_2.d(ProfileAdapter4, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        // type is kept as a String and is not mapped to an enum.
        1 -> type = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.ProductOwner(
      profile = profile,
      type = type
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: OrderQuery.ProductOwner
  ) {
    writer.j0("profile")
    d_2.b(d_2.d(ProfileAdapter4, false, 1, null)).toJson(writer, customScalarAdapters,
        value.profile)

    writer.j0("type")
    d_2.i.toJson(writer, customScalarAdapters, value.type)
  }

  private val RESPONSE_NAMES: List<String> = listOf("profile", "type")}
