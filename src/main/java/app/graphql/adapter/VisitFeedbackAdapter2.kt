/*
 * Reads and writes a VisitFeedbackQuery.VisitFeedback with nine keys. These are one nested
 * additionalInfoAboutVisit object handled by EnoughTimeAdapter2, six nullable booleans, one
 * free-text string and an integer rate. fromJson gathers the keys in any order into locals and
 * builds the model at the end. toJson writes the nine keys back in a fixed order, nulls included.
 */
package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VisitFeedbackAdapter2 : Adapter<VisitFeedbackQuery.VisitFeedback> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitFeedbackQuery.VisitFeedback {
      // All nine locals start as null, so any key missing from the response becomes a null field.
      var additionalInfoAboutVisit: VisitFeedbackQuery.VisitAdditionalInfo? = null
      var canPutOffLenses: Boolean? = null
      var canPutOnLenses: Boolean? = null
      var enoughTime: Boolean? = null
      var gotInfo: Boolean? = null
      var gotWhereToGetAdviseHowToUse: Boolean? = null
      var haveQuestions: Boolean? = null
      var haveQuestionsCustom: String? = null
      var rate: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(false) wraps EnoughTimeAdapter2 so the reader steps into and out of the nested
          // object around its fromJson. nullable() returns null for a JSON null without entering
          // it.
          0 -> additionalInfoAboutVisit = EnoughTimeAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> canPutOffLenses = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> canPutOnLenses = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> enoughTime = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> gotInfo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> gotWhereToGetAdviseHowToUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> haveQuestions = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // haveQuestionsCustom is read independently of haveQuestions. Nothing here requires one
          // to be set when the other is true.
          7 -> haveQuestionsCustom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rate is read as an Int, and no range is enforced here. Any number the server sends,
          // such as 0 or 10, is kept as is.
          8 -> rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VisitFeedbackQuery.VisitFeedback(
        additionalInfoAboutVisit = additionalInfoAboutVisit,
        canPutOffLenses = canPutOffLenses,
        canPutOnLenses = canPutOnLenses,
        enoughTime = enoughTime,
        gotInfo = gotInfo,
        gotWhereToGetAdviseHowToUse = gotWhereToGetAdviseHowToUse,
        haveQuestions = haveQuestions,
        haveQuestionsCustom = haveQuestionsCustom,
        rate = rate
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VisitFeedbackQuery.VisitFeedback,
    ) {
      writer.name("additionalInfoAboutVisit")
      // This is the same wrapper chain as in fromJson. A null additionalInfoAboutVisit is written
      // as JSON null. Otherwise, EnoughTimeAdapter2 writes its fields between the begin and end
      // that obj adds.
      EnoughTimeAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.additionalInfoAboutVisit)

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

    /**
     * Each index here must match a when branch in fromJson. For example, rate is 8 and
     * additionalInfoAboutVisit is 0.
     */
    private val RESPONSE_KEYS = listOf("additionalInfoAboutVisit", "canPutOffLenses", "canPutOnLenses", "enoughTime", "gotInfo", "gotWhereToGetAdviseHowToUse", "haveQuestions", "haveQuestionsCustom", "rate")
  }
