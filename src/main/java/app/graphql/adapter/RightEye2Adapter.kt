/*
 * Converts CustomerQuery.RightEye2, a value and property pair of nullable strings, to and from
 * JSON; fromJson accepts the two keys in any order and stops at the object's end, and toJson
 * writes value before property.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object RightEye2Adapter : Adapter<CustomerQuery.RightEye2> {
  private val FIELD_NAMES: List<String> = listOf(
    "value",
    "property"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.RightEye2 {
    var value: String? = null
    var property: String? = null
    while (true) {
      // An unknown key is skipped by selectName rather than causing a failure, and a key given
      // twice keeps its second value because the local is simply reassigned.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return CustomerQuery.RightEye2(
            value = value,
            property = property
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.RightEye2) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }
}
