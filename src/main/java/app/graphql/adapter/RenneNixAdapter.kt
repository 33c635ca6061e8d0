package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2, which has four nullable fields. A field
 * stays null when its branch never runs.
 */
object RenneNixAdapter : b_2<AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2 {
    var _brandId: String? = null
    var _packSize: Int? = null
    var _type: String? = null
    var _value: Int? = null
    loop@ while (true) {
      // Branches 0 to 3 follow RESPONSE_NAMES order: brandId, packSize, type, value. Any other
      // result stops reading.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _brandId = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _packSize = d_2.k.fromJson(reader, customScalarAdapters)
        2 -> _type = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> _value = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2(
      brandId = _brandId,
      packSize = _packSize,
      type = _type,
      value = _value
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2
  ) {
    writer.j0("brandId")
    d_2.i.toJson(writer, customScalarAdapters, value.brandId)
    writer.j0("packSize")
    d_2.k.toJson(writer, customScalarAdapters, value.packSize)
    writer.j0("type")
    d_2.i.toJson(writer, customScalarAdapters, value.type)
    writer.j0("value")
    // The backticks select the LoyaltyPoint2 field `value`, not the parameter of the same name.
    d_2.k.toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "brandId",
    "packSize",
    "type",
    "value"
  )
}
