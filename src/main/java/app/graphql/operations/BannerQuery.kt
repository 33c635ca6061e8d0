/*
 * Describes a GraphQL query that fetches the banners for one id and language. Apollo builds the
 * request from id() and document(), calls serializeVariables to write the arguments, and decodes
 * the response through adapter() into Data, whose nullable list holds Banner2 entries.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.BannersAdapter
import app.graphql.adapter.InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class BannerQuery(
    val id: String,
    val lang: String
) : Query<BannerQuery.Data> {

    companion object {
        /**
         * id() returns this hash, which Apollo can send in place of the document text for
         * persisted queries, so it has to stay paired with the text document() returns.
         */
        const val OPERATION_ID: String = "3bfb625834d3b15564cc20e395b5a0cbcd0e8163592817a1999476311ef18d9e"

        fun document(): String =
            "query BannerQuery(\$id: String!, \$lang: String!) { banners(id: \$id, lang: \$lang) { id updatedAt url callToActionLink enabled } }"
    }

    override fun id() = OPERATION_ID

    override fun document() = Companion.document()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name() = "BannerQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes the whole query so the adapter can read id and lang from it. Because this is a
        // data class, two queries with equal id and lang compare equal.
        InputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Banner(val id: String?, val updatedAt: Any?, val url: String?, val callToActionLink: String?, val enabled: Boolean?)

    data class Data(val banners: List<Banner2?>?) : Query.Data

    override fun adapter(): Adapter<Data> = BannersAdapter.obj()

    /**
     * title and description are not in the document's selection, so they stay null.
     */
    data class Banner2(
        val id: String?,
        val updatedAt: Any?,
        val url: String?,
        val callToActionLink: String?,
        val enabled: Boolean?,
        val title: String? = null,
        val description: String? = null,
    ) {
        // Read from enabled on each access, so it is null whenever enabled is null.
        val active: Boolean? get() = enabled
    }
}
