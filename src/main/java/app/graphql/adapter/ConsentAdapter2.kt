/*
 * Reads and writes the Consent entries of CustomerQuery as JSON: fromJson fills three locals from
 * whichever listed properties appear and builds the Consent once the object ends, and toJson
 * writes all three keys in a fixed order, nulls included.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object ConsentAdapter2 : Adapter<CustomerQuery.Consent> {
  private val FIELD_NAMES: List<String> = listOf(
    "consent",
    "date",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Consent {
    var consent: String? = null
    var date: Any? = null
    var value: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> consent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // date goes through NullableAnyAdapter, so it holds whatever JSON value arrives, such as a
        // string, number, map or list, with no conversion to a date type.
        1 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return CustomerQuery.Consent(
            consent = consent,
            date = date,
            value = value
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Consent) {
    writer.name("consent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
    writer.name("date")
    // Writing date with the same any-value adapter sends a value read by fromJson back out in the
    // same JSON shape.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
