/*
 * Converts ConsumerLensesQuery's Point2 record, made of six integer counts and a price, between
 * JSON and Kotlin. fromJson collects whichever known keys appear into nullable locals and builds
 * Point2 once the loop stops. toJson emits all seven keys in the order of RESPONSE_NAMES. Neither
 * method opens or closes the JSON object, so the caller or an obj() wrapper must do that around
 * them.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PackPointsAdapter : Adapter<ConsumerLensesQuery.Point2> {
  /**
   * The index of each name is the branch it reaches in fromJson. Any inserted or moved name needs
   * a matching change to the when, or values land in the wrong fields.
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

  /**
   * Every local starts as null, so a key that is missing or holds JSON null gives a null property.
   * For {"packSize":6,"price":9.5}, only branches 5 and 6 run, and the other five properties stay
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.Point2 {
    var acuvuePoints_: Int? = null
    var bonusPoints_: Int? = null
    var combinedPoints_: Int? = null
    var internetPoints_: Int? = null
    var packLimit_: Int? = null
    var packSize_: Int? = null
    var price_: Double? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acuvuePoints_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> bonusPoints_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> combinedPoints_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> internetPoints_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> packLimit_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> packSize_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // price_ is the only Double here, so it goes through NullableDoubleAdapter while the six Int fields share
        // NullableIntAdapter.
        6 -> price_ = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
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

  /**
   * Every key is written even when its value is null. A Point2 read from input that lacked some
   * keys is therefore written back with those keys present as explicit nulls.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerLensesQuery.Point2,
  ) {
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
}
