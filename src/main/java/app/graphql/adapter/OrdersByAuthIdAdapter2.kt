/*
 * Maps the order query's data root to and from JSON; its only field, ordersByAuthId, is a nullable
 * list of nullable orders, each converted by OrderAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrdersByAuthIdAdapter2: Adapter<OrderQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderQuery.Data {
    var _ordersByAuthId: List<OrderQuery.OrdersByAuthId?>? = null
    // The loop ends as soon as selectName returns anything but 0, and a repeated ordersByAuthId
    // replaces the earlier list rather than adding to it.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _ordersByAuthId =
          OrderAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
    }
    return OrderQuery.Data(_ordersByAuthId)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderQuery.Data
  ) {
    // Uses the same wrapper chain as fromJson, so a null list writes null and null entries write
    // null elements.
    writer.name("ordersByAuthId")
    OrderAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.ordersByAuthId)
  }

  private val RESPONSE_NAMES: List<String> = listOf("ordersByAuthId")
}
