/*
 * Serializes the banner query's `id` and `lang` values as two string fields, in that fixed order.
 * Reading is refused by a fromJson that throws, so this adapter works in one direction only.
 */
package app.graphql.adapter

import app.graphql.operations.BannerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the `id` and `lang` variables of the banner query.
 */
object InputAdapter : Adapter<BannerQuery> {
    // Variables are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BannerQuery = throw IllegalStateException("Input type used in output position")

    /**
     * Uses the non-null StringAdapter for both fields, so id and lang are expected to be non-null
     * strings here, unlike the nullable fields of the response adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BannerQuery
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("lang")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.lang
        )
    }

}
