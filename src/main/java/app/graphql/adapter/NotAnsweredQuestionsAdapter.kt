package app.graphql.adapter

import app.graphql.operations.ResponseQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object NotAnsweredQuestionsAdapter : b_2<ResponseQuery.MetaItem> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "numberOfNotAnsweredQuestions"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ResponseQuery.MetaItem {
    // A missing count is kept as null, not 0, so callers can tell "no data" apart from "none
    // unanswered".
    var numberOfNotAnsweredQuestions_: Int? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> numberOfNotAnsweredQuestions_ = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ResponseQuery.MetaItem(
      numberOfNotAnsweredQuestions = numberOfNotAnsweredQuestions_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ResponseQuery.MetaItem,
  ) {
    writer.j0("numberOfNotAnsweredQuestions")
    // The single key is written on every call.
    d_2.k.toJson(writer, customScalarAdapters, value.numberOfNotAnsweredQuestions)
  }
}
