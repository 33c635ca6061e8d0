/*
 * Maps a CustomerQuery.LeftEye1 to and from a JSON object with two nullable string keys, value and
 * property. fromJson collects the keys in any order, and toJson always writes both.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeftEyeAdapter : Adapter<CustomerQuery.LeftEye1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.LeftEye1 {
      var value: String? = null
      var property: String? = null
      while (true) {
        // Index 0 is value and 1 is property. For {"property":"x","other":1}, the loop sets
        // property to x and skips other inside selectName. It leaves value null and stops on -1.
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.LeftEye1(
        value = value,
        property = property
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.LeftEye1,
    ) {
      // Here value is the LeftEye1 argument, and value.value is its field of that name.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("property")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
    }

    private val RESPONSE_KEYS = listOf("value", "property")
  }
