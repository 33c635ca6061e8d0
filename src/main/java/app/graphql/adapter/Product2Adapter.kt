/*
 * Reads and writes the small product record of the customer query, made of a brand string and a
 * pack size integer, either of which may be null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object Product2Adapter: Adapter<CustomerQuery.Product2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Product2 {
    var _brand: String? = null
    var _packSize: Int? = null
    // For input {"packSize": 6}, selectName returns 1, then the loop breaks, giving packSize 6 and
    // brand null.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Product2(
        brand = _brand,
        packSize = _packSize
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.Product2
  ) {
    // Keys come out in RESPONSE_NAMES order whatever the input order was, and null values write
    // JSON null, so both keys always appear.
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
  }

  private val RESPONSE_NAMES: List<String> = listOf("brand", "packSize")
}
