/*
 * Maps the four nullable scalar fields of ConsumerLensesQuery.LoyaltyPoint2 to and from JSON, with
 * no nested objects or lists. fromJson matches names by index, and toJson writes them in the same
 * order.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PackInfoAdapter : Adapter<ConsumerLensesQuery.LoyaltyPoint2> {
  /**
   * List positions 0 to 3 are the branch numbers in fromJson, so the two must change together.
   */
  private val RESPONSE_NAMES = listOf("brandId", "packSize", "type", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.LoyaltyPoint2 {
    var _brandId: String? = null
    var _packSize: Int? = null
    var _type: String? = null
    var _value: Int? = null
    // Stops at the first selectName result outside 0 to 3; fields not seen by then stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // packSize and value are Int?, so a missing or null entry stays null rather than becoming
        // 0.
        1 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConsumerLensesQuery.LoyaltyPoint2(
      brandId = _brandId,
      packSize = _packSize,
      type = _type,
      value = _value
    )
  }

  /**
   * Writes all four names even when their values are null, in list order; the enclosing object
   * must already be open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerLensesQuery.LoyaltyPoint2) {
    writer.name("brandId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
