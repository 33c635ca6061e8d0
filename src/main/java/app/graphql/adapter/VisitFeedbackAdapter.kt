/*
 * Converts ResponseQuery.AnswerItem to and from JSON; it holds one nested object, six nullable
 * booleans, a nullable string and a nullable integer rate. fromJson dispatches on each field
 * name's index in RESPONSE_NAMES and builds the item after the loop. toJson writes the same nine
 * names back in order.
 */
package app.graphql.adapter

import app.graphql.operations.ResponseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VisitFeedbackAdapter : Adapter<ResponseQuery.AnswerItem> {
  /**
   * Positions 0 to 8 are the branch numbers in fromJson, so reordering here requires renumbering
   * there.
   */
  private val RESPONSE_NAMES = listOf("additionalInfoAboutVisit", "canPutOffLenses", "canPutOnLenses", "enoughTime", "gotInfo", "gotWhereToGetAdviseHowToUse", "haveQuestions", "haveQuestionsCustom", "rate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseQuery.AnswerItem {
    // additionalInfoAboutVisit holds a ResponseQuery.EnoughTime object from EnoughTimeAdapter; it
    // is separate from the enoughTime boolean read at index 3.
    var _additionalInfoAboutVisit: ResponseQuery.EnoughTime? = null
    // Booleans left unset stay null, so each answer has three possible states: true, false or
    // missing.
    var _canPutOffLenses: Boolean? = null
    var _canPutOnLenses: Boolean? = null
    var _enoughTime: Boolean? = null
    var _gotInfo: Boolean? = null
    var _gotWhereToGetAdviseHowToUse: Boolean? = null
    var _haveQuestions: Boolean? = null
    var _haveQuestionsCustom: String? = null
    var _rate: Int? = null
    // The loop breaks on any selectName result outside 0 to 8.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps EnoughTimeAdapter for the nested object, and nullable() lets a JSON null
        // leave the field null.
        0 -> _additionalInfoAboutVisit = EnoughTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _canPutOffLenses = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _canPutOnLenses = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _enoughTime = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _gotInfo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _gotWhereToGetAdviseHowToUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> _haveQuestions = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _haveQuestionsCustom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // rate is an Int? with no range check here, so any integer the reader accepts is kept.
        8 -> _rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ResponseQuery.AnswerItem(
      additionalInfoAboutVisit = _additionalInfoAboutVisit,
      canPutOffLenses = _canPutOffLenses,
      canPutOnLenses = _canPutOnLenses,
      enoughTime = _enoughTime,
      gotInfo = _gotInfo,
      gotWhereToGetAdviseHowToUse = _gotWhereToGetAdviseHowToUse,
      haveQuestions = _haveQuestions,
      haveQuestionsCustom = _haveQuestionsCustom,
      rate = _rate
    )
  }

  /**
   * Writes all nine names, with null values as JSON null, in the order of RESPONSE_NAMES; the
   * caller must have the object open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseQuery.AnswerItem) {
    writer.name("additionalInfoAboutVisit")
    EnoughTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.additionalInfoAboutVisit)
    writer.name("canPutOffLenses")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canPutOffLenses)
    writer.name("canPutOnLenses")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canPutOnLenses)
    writer.name("enoughTime")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTime)
    writer.name("gotInfo")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.gotInfo)
    writer.name("gotWhereToGetAdviseHowToUse")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.gotWhereToGetAdviseHowToUse)
    writer.name("haveQuestions")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.haveQuestions)
    writer.name("haveQuestionsCustom")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.haveQuestionsCustom)
    writer.name("rate")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.rate)
  }
}
