/*
 * Reads and writes the Brand2 object of ConsumerLensesQuery, whose only field, points, is an
 * optional list of optional entries parsed by PackPointsAdapter. It follows the same pattern as
 * the other single-field adapters: a selectName loop on read, and one name with one chained
 * adapter on write.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PointsDataAdapter : Adapter<ConsumerLensesQuery.Brand2> {
  private val RESPONSE_NAMES: List<String> = listOf("points")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.Brand2 {
    var _points: List<ConsumerLensesQuery.Point2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _points = PackPointsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConsumerLensesQuery.Brand2(
      points = _points
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumerLensesQuery.Brand2,
  ) {
    writer.name("points")
    // Uses exactly the chain from fromJson, so the written shape is the one fromJson expects.
    PackPointsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
  }
}
