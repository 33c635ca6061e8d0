package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps AvailableConsumerLensesByAuthIdQuery.Point2, which has six Int fields and one Double. Every
 * field is nullable and stays null if its branch never runs.
 */
object PointsAdapter3 : b_2<AvailableConsumerLensesByAuthIdQuery.Point2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      AvailableConsumerLensesByAuthIdQuery.Point2 {
    var _acuvuePoints: Int? = null
    var _bonusPoints: Int? = null
    var _combinedPoints: Int? = null
    var _internetPoints: Int? = null
    var _packLimit: Int? = null
    var _packSize: Int? = null
    var _price: Double? = null
    // Branches 0 to 6 follow RESPONSE_NAMES order. combinedPoints is stored as received and is not
    // derived from the other point fields.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _acuvuePoints = d_2.k.fromJson(reader, customScalarAdapters)
        1 -> _bonusPoints = d_2.k.fromJson(reader, customScalarAdapters)
        2 -> _combinedPoints = d_2.k.fromJson(reader, customScalarAdapters)
        3 -> _internetPoints = d_2.k.fromJson(reader, customScalarAdapters)
        4 -> _packLimit = d_2.k.fromJson(reader, customScalarAdapters)
        5 -> _packSize = d_2.k.fromJson(reader, customScalarAdapters)
        // price is the only Double and uses a different adapter from the Int fields; toJson uses
        // the same one. Assigning the Int adapter's result to _price would not type-check.
        6 -> _price = d_2.j.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AvailableConsumerLensesByAuthIdQuery.Point2(
      acuvuePoints = _acuvuePoints,
      bonusPoints = _bonusPoints,
      combinedPoints = _combinedPoints,
      internetPoints = _internetPoints,
      packLimit = _packLimit,
      packSize = _packSize,
      price = _price
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: AvailableConsumerLensesByAuthIdQuery.Point2
  ) {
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

  /**
   * Inserting a name here shifts the index of every later name, so the fromJson branches must be
   * renumbered to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "acuvuePoints",
    "bonusPoints",
    "combinedPoints",
    "internetPoints",
    "packLimit",
    "packSize",
    "price"
  )
}
