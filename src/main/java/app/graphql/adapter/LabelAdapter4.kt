/*
 * Reads and writes the three string fields of a CustomerQuery.Label, each through
 * NullableStringAdapter. A JSON null or a missing key gives a null field, and toJson writes every
 * key back, nulls included.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelAdapter4 : Adapter<CustomerQuery.Label> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Label {
      var name: String? = null
      var labelEndDate: String? = null
      var labelStartDate: String? = null
      // Keys may arrive in any order, because each selectName result picks a field by its index in
      // RESPONSE_KEYS. The when branches must stay in step with that list. A repeated key
      // overwrites the value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Label(
        name = name,
        labelEndDate = labelEndDate,
        labelStartDate = labelStartDate
      )
    }

    /**
     * Writes bare name/value pairs in the fixed order name, labelEndDate, labelStartDate.
     * beginObject and endObject are left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Label,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("labelEndDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)

      writer.name("labelStartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_KEYS = listOf("name", "labelEndDate", "labelStartDate")
  }
