/*
 * Decodes and encodes ConsumerLensesQuery.Data2, whose one field, consumerLensesByAuthID, is a
 * nullable JSON array of nullable objects. Each element goes to ConsumerJsonAdapter through a
 * chain of wrappers. Reading and writing build the same chain, so both sides agree on the shape.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ConsumerLensesByAuthIdAdapter : Adapter<ConsumerLensesQuery.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "consumerLensesByAuthID"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.Data2
      {
    var _consumerLensesByAuthID: List<ConsumerLensesQuery.ConsumerLensesByAuthID?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply from the inside out: obj opens and closes each element's object, the
        // first nullable accepts a null element, list walks the array, and the outer nullable
        // accepts null for the whole field. For example, [ {...}, null ] yields a two-item list
        // whose second item is null.
        0 -> _consumerLensesByAuthID =
                ConsumerJsonAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> return ConsumerLensesQuery.Data2(
            consumerLensesByAuthID = _consumerLensesByAuthID
        )
      }
    }
  }

  public fun writeConsumerLenses(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerLensesQuery.Data2)
      {
    writer.name("consumerLensesByAuthID")
    ConsumerJsonAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.consumerLensesByAuthID)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumerLensesQuery.Data2,
  ) {
    writeConsumerLenses(writer, customScalarAdapters, value)
  }
}
