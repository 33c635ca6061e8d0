/*
 * Describes a GraphQL query with no variables that fetches the consumer's wallet card link. Apollo
 * builds the request from id() and document(), writes no variables, and decodes the response
 * through adapter() into ConsumerWalletQueryData. In that result, consumerWallet and
 * walletCardLink may each be null.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ConsumerWalletAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConsumerWalletQuery : Query<ConsumerWalletQuery.ConsumerWalletQueryData> {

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
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * All instances are equal because the query carries no state. hashCode matches this by using
     * the class hash.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class ConsumerWallet(val walletCardLink: String?)

    data class Data(val consumerWallet: ConsumerWallet?) : Query.Data

    /**
     * The result type is ConsumerWalletQueryData, not Data, so the adapter has to build that
     * class.
     */
    override fun adapter(): Adapter<ConsumerWalletQueryData> = ConsumerWalletAdapter.obj()

    data class ConsumerWalletQueryData(
        val consumerWallet: ConsumerWallet?,
    ) : Query.Data
}
