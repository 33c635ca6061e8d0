/*
 * Describes the parameterless RewardPoints query for Apollo. document() and id() give the text and
 * the fixed id for the request, and adapter() decodes the reply into Data, a nullable list of name
 * and points pairs. The query has no variables, so serializeVariables writes nothing and any two
 * instances are equal.
 */
package app.graphql.operations

import app.graphql.adapter.RewardPointsAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The points each reward costs; public, so it runs without a signed-in consumer.
 */
class RewardPointsQuery : Query<RewardPointsQuery.Data> {
    override fun adapter(): Adapter<Data> = RewardPointsAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Equality is by class alone, so every RewardPointsQuery equals every other one; hashCode
     * hashes the class to stay consistent with that.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class RewardPoint(
        val name: String?,
        val points: Int?,
    )

    data class Data(
        val rewardPoints: List<RewardPoint?>?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "2430343ee27564d94752302697611533a9cd84494528cab1bf206bc13eb7095b"

        /**
         * This is a getter rather than a const, but it returns the same literal on every read; the
         * fields it selects are the ones RewardPoint holds.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RewardPoints { rewardPoints { name points } }"

        const val OPERATION_NAME: String = "RewardPoints"
    }
}
