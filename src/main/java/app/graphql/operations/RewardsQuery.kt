/*
 * Defines the parameterless Rewards query: the document asks for rewardList with each entry's name
 * and points, and RewardListAdapter turns the reply into RewardList. Its entries reuse the
 * NamePoints type of AvailableConsumerLensesByAuthIdQuery instead of a type of their own.
 */
package app.graphql.operations

import app.graphql.adapter.RewardListAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The reward list with the points of each reward.
 */
class RewardsQuery : Query<RewardsQuery.RewardList> {
    override fun adapter(): Adapter<RewardList> = RewardListAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    /**
     * There is nothing to write here, because the Rewards document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * All instances are equal because the query carries no state; hashCode follows the class to
     * match.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    /**
     * Both the list and each of its entries may be null, so callers must handle a missing list and
     * holes in it.
     */
    data class RewardList(
        val rewardList: List<AvailableConsumerLensesByAuthIdQuery.NamePoints?>?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "54aa92c068489e71928e5761209d9a112312c569ae2f87569b4a2eea4589d6a7"

        val OPERATION_DOCUMENT: String
            get() = "query Rewards { rewardList { name points } }"

        const val OPERATION_NAME: String = "Rewards"
    }
}
