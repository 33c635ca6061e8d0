/*
 * Maps the LeftEye object of the customer query to and from JSON as two nullable strings. fromJson
 * takes value and property in whatever order they arrive, and toJson always writes value first,
 * then property.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LeftEyeAdapter2 : Adapter<CustomerQuery.LeftEye> {
  /**
   * Each position here is the index selectName returns and fromJson branches on, so value is 0 and
   * property is 1; reordering the list without changing the branches swaps the fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("value", "property")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.LeftEye {
    var _value: String? = null
    var _property: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys absent from the input stay null, e.g. {"property":"x"} gives LeftEye(value = null,
    // property = "x").
    return CustomerQuery.LeftEye(
      value = _value,
      property = _property
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.LeftEye,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }
}
