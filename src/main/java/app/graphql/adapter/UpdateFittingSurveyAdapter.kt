/*
 * Converts the top-level VisitFeedbackQuery.Data, whose single field is a nested survey object, to
 * and from JSON. The outer reader loop hands the nested object to UpdateIxriLioSurveyByIdAdapter,
 * and writing mirrors that, with the caller supplying the outer braces.
 */
package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps VisitFeedbackQuery.Data, which has one nullable field. An object without that key yields
 * Data with updateIxriLioSurveyById set to null.
 */
object UpdateFittingSurveyAdapter : Adapter<VisitFeedbackQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VisitFeedbackQuery.Data {
    var _updateIxriLioSurveyById: VisitFeedbackQuery.Survey? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object around the inner adapter's fromJson
        // without buffering it first. nullable returns null for a JSON null there instead of
        // calling the inner adapter.
        0 -> _updateIxriLioSurveyById = UpdateIxriLioSurveyByIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VisitFeedbackQuery.Data(
      updateIxriLioSurveyById = _updateIxriLioSurveyById
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VisitFeedbackQuery.Data
  ) {
    writer.name("updateIxriLioSurveyById")
    UpdateIxriLioSurveyByIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateIxriLioSurveyById)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "updateIxriLioSurveyById"
  )
}
