/*
 * Converts the same seven point, pack and price fields as CustomerPoint1Adapter but targets
 * CustomerQuery.Point, so a change to the field set of one adapter does not reach the other. Keys
 * may arrive in any order, absent keys stay null, and toJson always emits every key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object CustomerPointAdapter : Adapter<CustomerQuery.Point> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Point {
    var acuvuePoints: Int? = null
    var bonusPoints: Int? = null
    var combinedPoints: Int? = null
    var internetPoints: Int? = null
    var packLimit: Int? = null
    var packSize: Int? = null
    var price: Double? = null

    while (true) {
      // For {"combinedPoints": 120, "packLimit": null}, selectName returns 2 and then 4, so
      // combinedPoints = 120 while packLimit stays null because NullableIntAdapter turns a JSON
      // null into null. Any result outside 0..6 stops the loop.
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

    return CustomerQuery.Point(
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
   * Null fields are written as JSON null rather than omitted, so the output always carries all
   * seven keys in the order of RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Point) {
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
   * The index of each name here is the when branch that stores it in fromJson, so this list and
   * those branches must stay aligned.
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
