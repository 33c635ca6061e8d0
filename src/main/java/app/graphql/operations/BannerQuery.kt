package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.BannersAdapter
import app.graphql.adapter.InputAdapter
import r3.E_2
import r3.I_2
import r3.b_2
import r3.d
import r3.q_2
import v3.g_2

/**
 * Data class, so two queries with the same id and lang compare equal. Both are non-null here,
 * matching the String! variables in the document.
 */
data class BannerQuery(
    val id: String,
    val lang: String
) : I_2<BannerQuery.Data> {

    companion object {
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
        writer: g_2,
        customScalarAdapters: q_2
    ) {
        InputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * updatedAt is typed Any?, so callers must check its runtime type before use.
     */
    data class Banner(val id: String?, val updatedAt: Any?, val url: String?, val callToActionLink: String?, val enabled: Boolean?)

    data class Data(val banners: List<Banner2?>?) : E_2.a_2

    override fun adapter(): b_2<Data> = BannersAdapter.d()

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
        val active: Boolean? get() = enabled
    }
}
