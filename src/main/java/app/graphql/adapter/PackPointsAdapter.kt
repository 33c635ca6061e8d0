package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object PackPointsAdapter : b_2<ConsumerLensesQuery.Point2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "acuvuePoints",
    "bonusPoints",
    "combinedPoints",
    "internetPoints",
    "packLimit",
    "packSize",
    "price"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConsumerLensesQuery.Point2 {
    var acuvuePoints_: Int? = null
    var bonusPoints_: Int? = null
    var combinedPoints_: Int? = null
    var internetPoints_: Int? = null
    var packLimit_: Int? = null
    var packSize_: Int? = null
    var price_: Double? = null
    loop@ while (true) {
      // Branch numbers are positions in RESPONSE_NAMES: 0 is "acuvuePoints" and 6 is "price", the
      // seventh entry. Reordering the list without renumbering these branches would put values
      // into the wrong variables.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> acuvuePoints_ = d_2.k.fromJson(reader, customScalarAdapters)
        1 -> bonusPoints_ = d_2.k.fromJson(reader, customScalarAdapters)
        2 -> combinedPoints_ = d_2.k.fromJson(reader, customScalarAdapters)
        3 -> internetPoints_ = d_2.k.fromJson(reader, customScalarAdapters)
        4 -> packLimit_ = d_2.k.fromJson(reader, customScalarAdapters)
        5 -> packSize_ = d_2.k.fromJson(reader, customScalarAdapters)
        // price_ is the only Double here, so it goes through d_2.j while the six Int fields share
        // d_2.k.
        6 -> price_ = d_2.j.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A field whose key never arrived before the loop ended is passed on as null, not 0.
    return ConsumerLensesQuery.Point2(
      acuvuePoints = acuvuePoints_,
      bonusPoints = bonusPoints_,
      combinedPoints = combinedPoints_,
      internetPoints = internetPoints_,
      packLimit = packLimit_,
      packSize = packSize_,
      price = price_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ConsumerLensesQuery.Point2,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.j0("acuvuePoints")
    d_2.k.toJson(writer, customScalarAdapters, value.acuvuePoints)
    writer.j0("bonusPoints")
    d_2.k.toJson(writer, customScalarAdapters, value.bonusPoints)
    writer.j0("combinedPoints")
    d_2.k.toJson(writer, customScalarAdapters, value.combinedPoints)
    writer.j0("internetPoints")
    d_2.k.toJson(writer, customScalarAdapters, value.internetPoints)
    writer.j0("packLimit")
    d_2.k.toJson(writer, customScalarAdapters, value.packLimit)
    writer.j0("packSize")
    d_2.k.toJson(writer, customScalarAdapters, value.packSize)
    writer.j0("price")
    d_2.j.toJson(writer, customScalarAdapters, value.price)
  }
}
