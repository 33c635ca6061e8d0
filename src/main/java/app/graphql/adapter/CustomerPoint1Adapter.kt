/*
 * Maps a JSON object of six integer point and pack fields plus a decimal price to and from
 * CustomerQuery.Point1. fromJson matches keys against RESPONSE_NAMES in any order and leaves
 * missing ones null. toJson writes all seven keys in list order, nulls included.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object CustomerPoint1Adapter : Adapter<CustomerQuery.Point1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Point1 {
    var acuvuePoints: Int? = null
    var bonusPoints: Int? = null
    var combinedPoints: Int? = null
    var internetPoints: Int? = null
    var packLimit: Int? = null
    var packSize: Int? = null
    var price: Double? = null

    while (true) {
      // For example, {"price": 4.5, "packSize": 6} makes selectName return 6 and then 5, giving
      // price = 4.5 and packSize = 6 with the other five fields null. A result outside 0..6 ends
      // the loop, and a repeated key keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acuvuePoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> bonusPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> combinedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> internetPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> packLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerQuery.Point1(
      acuvuePoints = acuvuePoints,
      bonusPoints = bonusPoints,
      combinedPoints = combinedPoints,
      internetPoints = internetPoints,
      packLimit = packLimit,
      packSize = packSize,
      price = price
    )
  }

  /**
   * Only name/value pairs are written; opening and closing the enclosing object is left to the
   * caller, such as an obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Point1) {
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

  /**
   * Positions in this list are the branch numbers in fromJson, so adding or reordering a name
   * requires the matching when branch to move with it.
   */
  private val RESPONSE_NAMES = listOf(
    "acuvuePoints",
    "bonusPoints",
    "combinedPoints",
    "internetPoints",
    "packLimit",
    "packSize",
    "price"
  )
}
