package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.BrandsAdapter
import r3.E_2
import r3.I_2
import r3.b_2
import r3.d
import r3.q_2
import v3.g_2

class BrandsQuery : I_2<BrandsQuery.Data> {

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
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: q_2
    ) {
    }

    /**
     * The class holds no state, so any two BrandsQuery instances are equal and share one hash
     * code, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class Brand(val product: String?, val hidden: Boolean?, val hiddenForC2C: Boolean?, val labels: List<Label?>?)

    data class Label(val name: String?, val labelEndDate: String?, val labelStartDate: String?)

    data class Data(val brands: List<Brand2?>?) : E_2.a_2

    override fun adapter(): b_2<Data> = BrandsAdapter.d()

    data class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    data class Brand2(
        val product: String?,
        val hidden: Boolean?,
        val hiddenForC2C: Boolean?,
        val labels: List<Label2?>?,
    )
}
