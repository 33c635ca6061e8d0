/*
 * Maps a survey object with `id`, `createdAt`, `expirationDate` and a nested `store` to
 * CustomerQuery.IxriLioSurvey and back. The first two fields pass through NullableAnyAdapter
 * without conversion, while the store object is handed to StoreSummaryAdapter2. Reading and
 * writing cover the same four keys in the same order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes an after-fitting survey with its dates and store.
 */
object IxriLioSurveyAdapter : Adapter<CustomerQuery.IxriLioSurvey> {
    /**
     * The order matches the branch numbers below: 0 id, 1 createdAt, 2 expirationDate, 3 store.
     */
    private val RESPONSE_NAMES = listOf("id", "createdAt", "expirationDate", "store")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.IxriLioSurvey {
        // Typed Any? because NullableAnyAdapter returns the raw JSON value, for example a string,
        // a number, a map or a list, and applies no scalar conversion.
        var id: Any? = null
        var createdAt: Any? = null
        // Unlike createdAt, the expiration date is read strictly as a nullable string.
        var expirationDate: String? = null
        var store: CustomerQuery.Store5? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested JSON object around StoreSummaryAdapter2's
                // reading, and nullable() turns `"store": null` into null without calling that
                // adapter.
                3 -> store = StoreSummaryAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.IxriLioSurvey(
            id = id,
            createdAt = createdAt,
            expirationDate = expirationDate,
            store = store
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.IxriLioSurvey
    ) {
        // Any-typed values are written back as the same kind of JSON value they were read as, so
        // id and createdAt round-trip unchanged.
        writer.name("id")
        NullableAnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("createdAt")
        NullableAnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.createdAt
        )
        writer.name("expirationDate")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.expirationDate
        )
        writer.name("store")
        // A null store is written as JSON null; otherwise it is written as a nested object through
        // the same chain used for reading.
        StoreSummaryAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.store)
    }

}
