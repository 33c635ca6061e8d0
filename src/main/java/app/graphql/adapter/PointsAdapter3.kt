/*
 * Converts AvailableConsumerLensesByAuthIdQuery.Point2, six nullable integer counts and a nullable
 * decimal price, to and from JSON. fromJson collects each recognised key into a local and stops
 * when the object has no more keys. Only then does it build Point2, so keys may arrive in any
 * order. toJson writes all seven keys in a fixed order, nulls included, and leaves the object
 * braces to the caller.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointsAdapter3 : Adapter<AvailableConsumerLensesByAuthIdQuery.Point2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableConsumerLensesByAuthIdQuery.Point2 {
    var _acuvuePoints: Int? = null
    var _bonusPoints: Int? = null
    var _combinedPoints: Int? = null
    var _internetPoints: Int? = null
    var _packLimit: Int? = null
    var _packSize: Int? = null
    var _price: Double? = null
    // Each index from selectName is that key's position in RESPONSE_NAMES, so the branches and the
    // list must be reordered together. If a key appears twice, the later value wins.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _acuvuePoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bonusPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _combinedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _internetPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _packLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // price is read as a Double, so a whole JSON number such as 12 becomes 12.0.
        6 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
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
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableConsumerLensesByAuthIdQuery.Point2
  ) {
    // A null field is written as an explicit JSON null, so a round trip turns an absent key into
    // one that is present with null.
    writer.name("acuvuePoints")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.acuvuePoints)
    writer.name("bonusPoints")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bonusPoints)
    writer.name("combinedPoints")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.combinedPoints)
    writer.name("internetPoints")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.internetPoints)
    writer.name("packLimit")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packLimit)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
    writer.name("price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
  }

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
