/*
 * Reads and writes the RequiredToApply entry of the available-vouchers query. It has four nullable
 * fields: a loosely typed additionalProperties value, two integers and a brand string. fromJson
 * fills them as their names appear and builds the object once no listed name remains. toJson
 * writes them in list order.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PackProductAdapter: Adapter<AvailableVouchersByOrderQuery.RequiredToApply> {
  /**
   * Both "amount" and "packSize" are integers. Swapping their positions here without swapping the
   * branches would silently exchange the two values with no type error.
   */
  private val RESPONSE_NAMES: List<String> = listOf("additionalProperties", "amount", "brand", "packSize")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableVouchersByOrderQuery.RequiredToApply {
    // This value is whatever NullableAnyAdapter yields from the JSON value, with no fixed shape
    // enforced here.
    var additionalProperties: Any? = null
    var amount: Int? = null
    var brand: String? = null
    var packSize: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> additionalProperties = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // Index 1 sets amount and index 3 sets packSize, both through NullableIntAdapter. A
        // missing key leaves the value null rather than 0.
        1 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AvailableVouchersByOrderQuery.RequiredToApply(
		additionalProperties = additionalProperties,
		amount = amount,
		brand = brand,
		packSize = packSize
    )
  }

  /**
   * All four keys are written even when null, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVouchersByOrderQuery.RequiredToApply) {
    writer.name("additionalProperties")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.additionalProperties)
    writer.name("amount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
  }
}
