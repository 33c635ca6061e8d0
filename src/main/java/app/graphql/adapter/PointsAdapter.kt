/*
 * Maps one potential-points entry, a pointsType string and an integer value, between JSON and
 * OrderQuery.PotentialPoint. OrderAdapter reaches it through obj() inside a nullable list, so the
 * object brackets are handled there.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointsAdapter : Adapter<OrderQuery.PotentialPoint> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderQuery.PotentialPoint {
    var pointsType: String? = null
    // In toJson the parameter named value is the whole PotentialPoint, so value.value there refers
    // to this integer field.
    var value: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pointsType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.PotentialPoint(pointsType = pointsType, value = value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderQuery.PotentialPoint
  ) {
    writer.name("pointsType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pointsType)
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "pointsType",
      "value"
  )
}
