package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps VisitFeedbackQuery.NotAnsweredCount. If the key is absent, numberOfNotAnsweredQuestions
 * stays null, which is distinct from a count of 0.
 */
object NotAnsweredCountAdapter : b_2<VisitFeedbackQuery.NotAnsweredCount> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      VisitFeedbackQuery.NotAnsweredCount {
    var _numberOfNotAnsweredQuestions: Int? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _numberOfNotAnsweredQuestions = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VisitFeedbackQuery.NotAnsweredCount(
      numberOfNotAnsweredQuestions = _numberOfNotAnsweredQuestions
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: VisitFeedbackQuery.NotAnsweredCount
  ) {
    // The name is written even when the count is null.
    writer.j0("numberOfNotAnsweredQuestions")
    d_2.k.toJson(writer, customScalarAdapters, value.numberOfNotAnsweredQuestions)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "numberOfNotAnsweredQuestions"
  )
}
