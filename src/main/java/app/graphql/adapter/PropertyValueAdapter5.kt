/*
 * Converts CustomerQuery.LeftEye2, a pair of nullable strings, to and from JSON. fromJson reads
 * keys until the object ends and leaves null any key that is missing. toJson writes both keys,
 * nulls included, without the surrounding braces.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PropertyValueAdapter5 : Adapter<CustomerQuery.LeftEye2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.LeftEye2 {
    var _value: String? = null
    var _property: String? = null
    loop@ while (true) {
      // The branch numbers are positions in RESPONSE_NAMES: 0 is the value key and 1 the property
      // key, so swapping the list entries would swap the two fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CustomerQuery.LeftEye2(
      value = _value,
      property = _property
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.LeftEye2
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "property"
  )
}
