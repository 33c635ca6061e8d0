/*
 * Describes a GraphQL query with no variables that fetches every brand with its visibility flags
 * and labels. Apollo builds the request from id() and document(), writes no variables, and decodes
 * the response through adapter() into Data. Data is a nullable list of Brand2, and each Brand2
 * holds Label2 entries.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.BrandsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BrandsQuery : Query<BrandsQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "ce33126d420ecdfc583bb5a20ef50f5d97d2502a82b44214f43aeddf61c1acfb"

        fun document(): String =
            "query Brands { brands { product hidden hiddenForC2C labels { name labelEndDate labelStartDate } } }"
    }

    override fun id() = OPERATION_ID

    override fun document() = Companion.document()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name() = "Brands"

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Any two BrandsQuery instances compare equal, since the query holds no state. hashCode uses
     * the class hash so that equal instances hash alike.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class Brand(val product: String?, val hidden: Boolean?, val hiddenForC2C: Boolean?, val labels: List<Label?>?)

    data class Label(val name: String?, val labelEndDate: String?, val labelStartDate: String?)

    data class Data(val brands: List<Brand2?>?) : Query.Data

    override fun adapter(): Adapter<Data> = BrandsAdapter.obj()

    data class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Every field is nullable and the label dates stay raw strings, so callers have to handle null
     * and parse the dates themselves.
     */
    data class Brand2(
        val product: String?,
        val hidden: Boolean?,
        val hiddenForC2C: Boolean?,
        val labels: List<Label2?>?,
    )
}
