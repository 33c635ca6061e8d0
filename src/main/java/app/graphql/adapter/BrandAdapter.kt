/*
 * Converts a CustomerQuery.Brand to and from the fields of a JSON object, with fullName and
 * shortName both read and written as nullable strings. fromJson matches names against
 * RESPONSE_NAMES and builds the Brand once no listed name remains. toJson hands off to writeBrand,
 * which writes the same two names in the same order. Neither method opens or closes the object, so
 * the caller has to do that around them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

public object BrandAdapter : Adapter<CustomerQuery.Brand> {
  /**
   * The position in this list is the index selectName returns, so it must match the when branches;
   * swapping the entries would put shortName into fullName.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "fullName",
    "shortName",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Brand {
    var _fullName: String? = null
    var _shortName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _shortName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return CustomerQuery.Brand(
          fullName = _fullName,
          shortName = _shortName
        )
      }
    }
  }

  fun writeBrand(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Brand) {
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("shortName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Brand,
  ) {
    writeBrand(writer, customScalarAdapters, value)
  }
}
