/*
 * Reads and writes CustomerQuery.Brand2, an object with a single nullable fullName string.
 * fromJson leaves fullName null unless selectName returns index 0, and it stops at the first other
 * result. toJson always writes the fullName key, and writes a JSON null when the value is null.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("unused", "DEPRECATION")
object Brand2Adapter : Adapter<CustomerQuery.Brand2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerQuery.Brand2 {
    var fullName: String? = null

    while(true) {
      when (reader.selectName(Brand2Adapter.RESPONSE_NAMES)) {
        0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand2(
      fullName = fullName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Brand2
  ) {
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }

  private val RESPONSE_NAMES: List<String> = listOf("fullName")
}
