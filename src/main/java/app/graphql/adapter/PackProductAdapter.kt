package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object PackProductAdapter: b_2<AvailableVouchersByOrderQuery.RequiredToApply> {
  /**
   * fromJson branches 0 to 3 take these names in this order, so the list and the branches must
   * change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("additionalProperties", "amount", "brand", "packSize")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableVouchersByOrderQuery.RequiredToApply {
    var additionalProperties: Any? = null
    // amount and packSize are both Int? and go through the same adapter. If one changes, change it
    // in toJson as well.
    var amount: Int? = null
    var brand: String? = null
    var packSize: Int? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> additionalProperties = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> amount = d_2.k.fromJson(reader, customScalarAdapters)
        2 -> brand = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> packSize = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Absent keys leave their fields null, so every field can be null.
    return AvailableVouchersByOrderQuery.RequiredToApply(
		additionalProperties = additionalProperties,
		amount = amount,
		brand = brand,
		packSize = packSize
    )
  }

  /**
   * Keys are written in RESPONSE_NAMES order, and each one is written whether or not its value is
   * null.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AvailableVouchersByOrderQuery.RequiredToApply) {
    writer.j0("additionalProperties")
    d_2.m.toJson(writer, customScalarAdapters, value.additionalProperties)
    writer.j0("amount")
    d_2.k.toJson(writer, customScalarAdapters, value.amount)
    writer.j0("brand")
    d_2.i.toJson(writer, customScalarAdapters, value.brand)
    writer.j0("packSize")
    d_2.k.toJson(writer, customScalarAdapters, value.packSize)
  }
}
