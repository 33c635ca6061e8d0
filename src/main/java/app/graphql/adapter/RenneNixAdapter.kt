/*
 * Converts AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2, two nullable strings and two
 * nullable integers, to and from JSON. fromJson collects the four keys in whatever order the
 * reader meets them and builds the value once the object ends. toJson writes them back in
 * RESPONSE_NAMES order, with nulls explicit and no braces.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RenneNixAdapter : Adapter<AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2 {
    var _brandId: String? = null
    var _packSize: Int? = null
    var _type: String? = null
    var _value: Int? = null
    loop@ while (true) {
      // selectName skips keys that are not in RESPONSE_NAMES, so an extra field never reaches the
      // else branch; only the object's end stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2(
      brandId = _brandId,
      packSize = _packSize,
      type = _type,
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2
  ) {
    writer.name("brandId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }

  /**
   * The order here fixes the indices used in fromJson: brandId is 0, packSize 1, type 2 and value
   * 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "brandId",
    "packSize",
    "type",
    "value"
  )
}
