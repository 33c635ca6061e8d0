/*
 * Converts CustomerQuery.RightEye1, a value/property pair of nullable strings, to and from JSON
 * fields. fromJson reads by selectName index and returns the pair once no listed name remains.
 * toJson forwards to writeRightEye, which writes "value" then "property".
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

public object RightEyeAdapter : Adapter<CustomerQuery.RightEye1> {
  /**
   * Index 0 feeds _value and index 1 feeds _property, so the list order must match the when
   * branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "property",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.RightEye1 {
    var _value: String? = null
    var _property: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return CustomerQuery.RightEye1(
          value = _value,
          property = _property
        )
      }
    }
  }

  fun writeRightEye(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.RightEye1) {
    // Here value is the parameter, and value.value is its field of the same name.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.RightEye1,
  ) {
    writeRightEye(writer, customScalarAdapters, value)
  }
}
