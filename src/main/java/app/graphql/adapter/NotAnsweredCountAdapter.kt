/*
 * Converts VisitFeedbackQuery.NotAnsweredCount to and from JSON that holds one nullable integer
 * key. toJson writes only the key and its value, so the caller supplies the object braces.
 */
package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotAnsweredCountAdapter : Adapter<VisitFeedbackQuery.NotAnsweredCount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VisitFeedbackQuery.NotAnsweredCount {
    var _numberOfNotAnsweredQuestions: Int? = null
    loop@ while (true) {
      // selectName returns the index of the next key listed in RESPONSE_NAMES and skips keys that
      // are not listed. At the object's end it returns a negative value, which hits else and
      // breaks the loop, so a missing key leaves the count null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _numberOfNotAnsweredQuestions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VisitFeedbackQuery.NotAnsweredCount(
      numberOfNotAnsweredQuestions = _numberOfNotAnsweredQuestions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VisitFeedbackQuery.NotAnsweredCount
  ) {
    writer.name("numberOfNotAnsweredQuestions")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfNotAnsweredQuestions)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "numberOfNotAnsweredQuestions"
  )
}
