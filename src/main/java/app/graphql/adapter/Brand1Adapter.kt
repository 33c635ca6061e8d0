/*
 * Converts the brand object of CustomerQuery between JSON and CustomerQuery.Brand1, which has
 * three nullable fields: two strings and a list of labels whose items are read and written by
 * LabelAdapter4. fromJson stores each field in a local var as selectName reports it, in whatever
 * order the fields arrive, and then builds the instance. toJson writes the same three names in a
 * fixed order. Neither method opens or closes the surrounding JSON object, so callers wrap this
 * adapter with obj(), just as the nested adapters here are wrapped.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object Brand1Adapter : Adapter<CustomerQuery.Brand1> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerQuery.Brand1 {
    var product: String? = null

    var fullName: String? = null

    var labels: List<CustomerQuery.Label?>? = null

    // A field missing from the input keeps its null start value, and a repeated name overwrites
    // the earlier value. Any result outside 0 to 2 ends the loop.
    while(true) {
      when (reader.selectName(Brand1Adapter.RESPONSE_NAMES)) {
        0 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // labels may be null as a whole, and so may each entry, matching
        // List<LabelAdapter4.Label?>?.
        2 -> labels = LabelAdapter4.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand1(
      product = product,
      fullName = fullName,
      labels = labels
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Brand1
  ) {
    writer.name("product")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)

    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)

    writer.name("labels")
    LabelAdapter4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.labels)
  }

  private val RESPONSE_NAMES: List<String> = listOf("product", "fullName", "labels")}
