package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps VisitFeedbackQuery.Data, which has one nullable field. An object without that key yields
 * Data with updateIxriLioSurveyById set to null.
 */
object UpdateFittingSurveyAdapter : b_2<VisitFeedbackQuery.Data> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      VisitFeedbackQuery.Data {
    var _updateIxriLioSurveyById: VisitFeedbackQuery.Survey? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // toJson uses the same adapter chain, so keep the two matching.
        0 -> _updateIxriLioSurveyById = d_2.b(d_2.d(UpdateIxriLioSurveyByIdAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VisitFeedbackQuery.Data(
      updateIxriLioSurveyById = _updateIxriLioSurveyById
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: VisitFeedbackQuery.Data
  ) {
    writer.j0("updateIxriLioSurveyById")
    d_2.b(d_2.d(UpdateIxriLioSurveyByIdAdapter, false)).toJson(writer, customScalarAdapters, value.updateIxriLioSurveyById)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "updateIxriLioSurveyById"
  )
}
