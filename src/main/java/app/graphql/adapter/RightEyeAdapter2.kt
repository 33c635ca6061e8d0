/*
 * Serializes CustomerQuery.RightEye, which holds a value string and a property string, both
 * nullable; the code matches RightEye2Adapter field for field but produces the RightEye type.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object RightEyeAdapter2 : Adapter<CustomerQuery.RightEye> {
  private val FIELD_NAMES: List<String> = listOf(
    "value",
    "property"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.RightEye {
    var value: String? = null
    var property: String? = null
    while (true) {
      // If the object is empty, selectName signals the end at once and fromJson returns a RightEye
      // with both fields null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return CustomerQuery.RightEye(
            value = value,
            property = property
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.RightEye) {
    // Both keys are always written; a null field becomes JSON null rather than being left out.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }
}
