/*
 * Converts ResponseQuery's meta object, which holds one nullable integer count of not-answered
 * questions, between JSON and ResponseQuery.MetaItem.
 */
package app.graphql.adapter

import app.graphql.operations.ResponseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotAnsweredQuestionsAdapter : Adapter<ResponseQuery.MetaItem> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "numberOfNotAnsweredQuestions"
  )

  /**
   * The count is null when the key is absent or its value is JSON null. For
   * {"numberOfNotAnsweredQuestions": 3}, selectName gives 0 and the count becomes 3.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseQuery.MetaItem {
    var numberOfNotAnsweredQuestions_: Int? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> numberOfNotAnsweredQuestions_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ResponseQuery.MetaItem(
      numberOfNotAnsweredQuestions = numberOfNotAnsweredQuestions_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResponseQuery.MetaItem,
  ) {
    // Only the name and value are written here, so the enclosing object must already be open on
    // the writer.
    writer.name("numberOfNotAnsweredQuestions")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfNotAnsweredQuestions)
  }
}
