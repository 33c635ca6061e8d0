/*
 * Reads and writes CustomerQuery.SalesforceStoreInfo, whose only field is a nullable string
 * rating.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object SalesforceStoreInfoAdapter3 : Adapter<CustomerQuery.SalesforceStoreInfo> {
  private val RESPONSE_NAMES = listOf("rating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.SalesforceStoreInfo {
    // rating stays null if the name is absent; the loop breaks on any selectName result other than
    // 0.
    var _rating: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.SalesforceStoreInfo(
      rating = _rating
    )
  }

  /**
   * Writes rating as JSON null when it is unset; the caller must have the object open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.SalesforceStoreInfo) {
    writer.name("rating")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
