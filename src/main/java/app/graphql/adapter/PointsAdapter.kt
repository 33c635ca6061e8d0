package app.graphql.adapter

import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps one OrderQuery.PotentialPoint, made of a pointsType string and an Int value.
 */
object PointsAdapter : b_2<OrderQuery.PotentialPoint> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): OrderQuery.PotentialPoint {
    var pointsType: String? = null
    var value: Int? = null
    while (true) {
      // 0 is "pointsType" and 1 is "value". Any other result ends the loop and leaves unseen
      // fields null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> pointsType = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> value = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.PotentialPoint(pointsType = pointsType, value = value)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: OrderQuery.PotentialPoint
  ) {
    writer.j0("pointsType")
    d_2.i.toJson(writer, customScalarAdapters, value.pointsType)
    writer.j0("value")
    // value.value is the property of the parameter that is named value.
    d_2.k.toJson(writer, customScalarAdapters, value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "pointsType",
      "value"
  )
}
