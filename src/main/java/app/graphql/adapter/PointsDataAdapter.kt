package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads a brand's points list for the consumer lenses query; PackPointsAdapter handles each
 * element.
 */
object PointsDataAdapter : b_2<ConsumerLensesQuery.Brand2> {
  private val RESPONSE_NAMES: List<String> = listOf("points")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConsumerLensesQuery.Brand2 {
    var _points: List<ConsumerLensesQuery.Point2?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _points = d_2.b(d_2.a(d_2.b(d_2.d(PackPointsAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConsumerLensesQuery.Brand2(
      points = _points
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: ConsumerLensesQuery.Brand2,
  ) {
    writer.j0("points")
    // Uses the same chain as fromJson, so the list keeps the same shape in both directions.
    d_2.b(d_2.a(d_2.b(d_2.d(PackPointsAdapter, false)))).toJson(writer, customScalarAdapters, value.points)
  }
}
