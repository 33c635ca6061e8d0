/*
 * Converts CreateOrderMutation.Brand2, two nullable strings plus a nullable list of labels, to and
 * from JSON. Reading gathers values until the object's keys run out and then builds Brand2.
 * Writing emits every key, with null where a field is null, inside braces the caller opens.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductLabelsAdapter : Adapter<CreateOrderMutation.Brand2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateOrderMutation.Brand2 {
    var _product: String? = null
    var _fullName: String? = null
    var _labels: List<CreateOrderMutation.Label2?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The chain reads from the inside out. obj(false) reads each label object through
        // LabelAdapter, and the inner nullable lets single elements be null. list reads the array,
        // and the outer nullable lets the whole key be null. For [null, {...}] the result has null
        // at index 0.
        2 -> _labels = LabelAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CreateOrderMutation.Brand2(
      product = _product,
      fullName = _fullName,
      labels = _labels
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrderMutation.Brand2
  ) {
    writer.name("product")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("labels")
    LabelAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.labels)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "product",
    "fullName",
    "labels"
  )
}
