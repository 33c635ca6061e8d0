/*
 * Maps the order query's Brand2 record to and from JSON. The record holds product and full-name
 * strings plus a nullable list of labels, each converted by LabelDatesAdapter2. Both directions
 * use the same three names, so the input and output keys match.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductSummaryAdapter: Adapter<OrderQuery.Brand2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderQuery.Brand2 {
    var _product: String? = null
    var _fullName: String? = null
    var _labels: List<OrderQuery.Label2?>? = null
    // Loops until selectName reports no further listed name; unread keys leave their field null,
    // and a repeated key overwrites the earlier value.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A nullable array of nullable label objects; a null entry in the array stays null in the
        // list.
        2 -> _labels =
            LabelDatesAdapter2.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.Brand2(
        product = _product,
        fullName = _fullName,
        labels = _labels
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderQuery.Brand2
  ) {
    // Output order is product, fullName, labels, and each key is written even when its value is
    // null.
    writer.name("product")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("labels")
    LabelDatesAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.labels)
  }

  /**
   * Positions 0 to 2 here are the branch numbers in fromJson, so reordering this list without
   * reordering the branches would swap fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("product", "fullName", "labels")
}
