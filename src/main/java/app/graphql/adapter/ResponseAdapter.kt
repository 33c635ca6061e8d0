/*
 * Maps ResponseQuery.ResponseItem between JSON and Kotlin. fromJson reads the names of an open
 * object and picks each value by its index in RESPONSE_NAMES, passing the three object fields to
 * other adapters wrapped in obj().nullable(). toJson writes the seven fields back in the same
 * order.
 */
package app.graphql.adapter

import app.graphql.operations.ResponseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

object ResponseAdapter : Adapter<ResponseQuery.ResponseItem> {
    /**
     * Each name's index is its branch number in fromJson: "answers" is 1, "store" is 4 and "meta"
     * is 6.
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
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ResponseQuery.ResponseItem {
        var id: Any? = null
        var answers: ResponseQuery.AnswerItem? = null
        var createdAt: Any? = null
        var expirationDate: String? = null
        var store: ResponseQuery.StoreItem? = null
        var storeId: String? = null
        var meta: ResponseQuery.MetaItem? = null

        // Reading stops at the first selectName result outside 0 to 6, and any field not met by
        // then stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // answers holds a ResponseQuery.AnswerItem but is converted by
                // VisitFeedbackAdapter, just as meta below is converted by
                // NotAnsweredQuestionsAdapter. The nullable() wrapper lets a JSON null become a
                // null field.
                1 -> answers = VisitFeedbackAdapter.obj().nullable().fromJson(reader, customScalarAdapters)


                2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> store = StoreAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> storeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                6 -> meta = NotAnsweredQuestionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ResponseQuery.ResponseItem(
            id = id,
            answers = answers,
            createdAt = createdAt,
            expirationDate = expirationDate,
            store = store,
            storeId = storeId,
            meta = meta
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResponseQuery.ResponseItem,
    ) {
        // All seven names are written even when null. The three object fields use the same wrapped
        // adapters as fromJson, so both directions share one JSON shape.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("answers")
        VisitFeedbackAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.answers)

        writer.name("createdAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("expirationDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
        writer.name("store")
        StoreAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.store)
        writer.name("storeId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("meta")
        NotAnsweredQuestionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
}
