package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object VisitFeedbackAdapter2 : b_2<VisitFeedbackQuery.VisitFeedback> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): VisitFeedbackQuery.VisitFeedback {
      // All nine fields start null and keep that value if the response omits them. Each Boolean
      // flag therefore has three states: true, false or absent.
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
        // Index order must match RESPONSE_KEYS. 0 is the nested additionalInfoAboutVisit object,
        // 1–6 are the Boolean flags, 7 is the free-text haveQuestionsCustom and 8 is the Int rate.
        // Inserting a key into the list shifts every later index.
        when (reader.R0(RESPONSE_KEYS)) {
          0 -> additionalInfoAboutVisit = d_2.b(d_2.d(EnoughTimeAdapter2, false)).fromJson(reader, customScalarAdapters)
          1 -> canPutOffLenses = d_2.l.fromJson(reader, customScalarAdapters)
          2 -> canPutOnLenses = d_2.l.fromJson(reader, customScalarAdapters)
          3 -> enoughTime = d_2.l.fromJson(reader, customScalarAdapters)
          4 -> gotInfo = d_2.l.fromJson(reader, customScalarAdapters)
          5 -> gotWhereToGetAdviseHowToUse = d_2.l.fromJson(reader, customScalarAdapters)
          6 -> haveQuestions = d_2.l.fromJson(reader, customScalarAdapters)
          7 -> haveQuestionsCustom = d_2.i.fromJson(reader, customScalarAdapters)
          8 -> rate = d_2.k.fromJson(reader, customScalarAdapters)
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
        writer: g_2,
        customScalarAdapters: q_2,
        value: VisitFeedbackQuery.VisitFeedback,
    ) {
      // Writes all nine fields in RESPONSE_KEYS order without null checks. The nested object is
      // handled by the same adapter chain as in fromJson, so its shape is written the way it is
      // read.
      writer.j0("additionalInfoAboutVisit")
      d_2.b(d_2.d(EnoughTimeAdapter2, false)).toJson(writer, customScalarAdapters, value.additionalInfoAboutVisit)

      writer.j0("canPutOffLenses")
      d_2.l.toJson(writer, customScalarAdapters, value.canPutOffLenses)

      writer.j0("canPutOnLenses")
      d_2.l.toJson(writer, customScalarAdapters, value.canPutOnLenses)

      writer.j0("enoughTime")
      d_2.l.toJson(writer, customScalarAdapters, value.enoughTime)

      writer.j0("gotInfo")
      d_2.l.toJson(writer, customScalarAdapters, value.gotInfo)

      writer.j0("gotWhereToGetAdviseHowToUse")
      d_2.l.toJson(writer, customScalarAdapters, value.gotWhereToGetAdviseHowToUse)

      writer.j0("haveQuestions")
      d_2.l.toJson(writer, customScalarAdapters, value.haveQuestions)

      writer.j0("haveQuestionsCustom")
      d_2.i.toJson(writer, customScalarAdapters, value.haveQuestionsCustom)

      writer.j0("rate")
      d_2.k.toJson(writer, customScalarAdapters, value.rate)
    }

    private val RESPONSE_KEYS = listOf("additionalInfoAboutVisit", "canPutOffLenses", "canPutOnLenses", "enoughTime", "gotInfo", "gotWhereToGetAdviseHowToUse", "haveQuestions", "haveQuestionsCustom", "rate")
  }
