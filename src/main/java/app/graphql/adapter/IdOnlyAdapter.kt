/*
 * Reads and writes the single id field of CancelOrderMutation.CancelOrder, with the reader or
 * writer already inside the object and the id passed through NullableAnyAdapter untyped.
 */
package app.graphql.adapter

import app.graphql.operations.CancelOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyAdapter : Adapter<CancelOrderMutation.CancelOrder> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CancelOrderMutation.CancelOrder {
    var id: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object has no id key, the loop ends at once and a CancelOrder with a null id is
    // returned rather than an error.
    return CancelOrderMutation.CancelOrder(id = id)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelOrderMutation.CancelOrder
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "id"
  )
}
