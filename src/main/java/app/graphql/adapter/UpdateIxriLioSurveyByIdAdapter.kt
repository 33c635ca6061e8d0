package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery

/**
 * Adapter for one VisitFeedbackQuery.Survey. answers, store and meta are objects delegated to
 * VisitFeedbackAdapter2, StoreAdapter6 and NotAnsweredCountAdapter.
 */
object UpdateIxriLioSurveyByIdAdapter : r3.b_2<VisitFeedbackQuery.Survey> {
    /**
     * The when branches are numbered by position in this list. Inserting or reordering a name
     * without renumbering them sends values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "answers",
        "createdAt",
        "expirationDate",
        "store",
        "storeId",
        "meta"
    )

    override fun fromJson(
        reader: v3.f_2,
        customScalarAdapters: r3.q_2,
    ): VisitFeedbackQuery.Survey {
        // id and createdAt are typed Any?, so no conversion to a date or string happens here.
        var id: Any? = null
        var answers: VisitFeedbackQuery.VisitFeedback? = null
        var createdAt: Any? = null
        var expirationDate: String? = null
        var store: VisitFeedbackQuery.SurveyStore? = null
        var storeId: String? = null
        var meta: VisitFeedbackQuery.NotAnsweredCount? = null

        while (true) {
            // A branch taken twice keeps the later value. A name that never comes leaves its field
            // null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = r3.d_2.m.fromJson(reader, customScalarAdapters)
                1 -> answers = r3.d_2.b(r3.d_2.d(
                    VisitFeedbackAdapter2, false, 1, null
                )).fromJson(reader, customScalarAdapters)


                2 -> createdAt = r3.d_2.m.fromJson(reader, customScalarAdapters)
                3 -> expirationDate = r3.d_2.i.fromJson(reader, customScalarAdapters)
                4 -> store = r3.d_2.b(r3.d_2.d(
                  StoreAdapter6, false, 1, null
                )).fromJson(reader, customScalarAdapters)
                5 -> storeId = r3.d_2.i.fromJson(reader, customScalarAdapters)

                6 -> meta = r3.d_2.b(r3.d_2.d(
                    NotAnsweredCountAdapter, false, 1, null
                )).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VisitFeedbackQuery.Survey(
            id = id,
            answers = answers,
            createdAt = createdAt,
            expirationDate = expirationDate,
            store = store,
            storeId = storeId,
            meta = meta
        )
    }

    /**
     * Every field is handled unconditionally in list order, null or not.
     */
    override fun toJson(
        writer: v3.g_2,
        customScalarAdapters: r3.q_2,
        value: VisitFeedbackQuery.Survey,
    ) {
        writer.j0("id")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("answers")
        r3.d_2.b(r3.d_2.d(
            VisitFeedbackAdapter2, false, 1, null
        )).toJson(writer, customScalarAdapters, value.answers)

        writer.j0("createdAt")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.createdAt)
        writer.j0("expirationDate")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.expirationDate)
        writer.j0("store")
        r3.d_2.b(r3.d_2.d(StoreAdapter6, false, 1, null)).toJson(writer, customScalarAdapters, value.store)
        writer.j0("storeId")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.storeId)

        writer.j0("meta")
        r3.d_2.b(r3.d_2.d(
          NotAnsweredCountAdapter, false, 1, null
        )).toJson(writer, customScalarAdapters, value.meta)
    }
}
