/*
 * Maps the Brand4 object of CustomerQuery to and from JSON through three fields: product and
 * fullName as optional strings, and labels as an optional list of optional objects read by
 * Label2Adapter. fromJson collects whichever fields appear and builds the model once the loop
 * ends. toJson always writes all three names, nulls included.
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

object Brand4Adapter : Adapter<CustomerQuery.Brand4> {
  /**
   * Each name's position is the index that selectName returns and the when branches match on, so
   * reordering this list means reordering the branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("product", "fullName", "labels")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Brand4 {
    var _product: String? = null
    var _fullName: String? = null
    var _labels: List<CustomerQuery.Label2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _labels = Label2Adapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand4(
      product = _product,
      fullName = _fullName,
      labels = _labels
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Brand4,
  ) {
    writer.name("product")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("labels")
    Label2Adapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.labels)
  }
}
