package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ConsumerWalletAdapter
import r3.E_2
import r3.I_2
import r3.b_2
import r3.d
import r3.q_2
import v3.g_2

class ConsumerWalletQuery : I_2<ConsumerWalletQuery.ConsumerWalletQueryData> {

    companion object {
        const val OPERATION_ID: String = "e89b28d61ce1da22b3fcf6c660a6a993fc71e56d5db01121ebef76c2bfcb354d"

        fun document(): String =
            "query ConsumerWallet { consumerWallet { walletCardLink } }"
    }

    override fun id() = OPERATION_ID

    override fun document() = Companion.document()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name() = "ConsumerWallet"

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: q_2
    ) {
    }

    /**
     * There are no fields, so every instance equals every other and hashes alike.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class ConsumerWallet(val walletCardLink: String?)

    /**
     * Both the wallet and its walletCardLink may be null, so callers must handle either one
     * missing.
     */
    data class Data(val consumerWallet: ConsumerWallet?) : E_2.a_2

    override fun adapter(): b_2<ConsumerWalletQueryData> = ConsumerWalletAdapter.d()

    data class ConsumerWalletQueryData(
        val consumerWallet: ConsumerWallet?,
    ) : E_2.a_2
}
