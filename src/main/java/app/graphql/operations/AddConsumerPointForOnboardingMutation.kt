/*
 * Describes a GraphQL mutation that asks the server to create an onboarding points transaction for
 * the consumer given by userId, and to return the transaction's id and balance. An Apollo client
 * takes the query text and id from the companion values. It writes the single Optional variable
 * through AddConsumerPointForOnboardingMutationAdapter.writeValue and parses the response into
 * Data2 with OnboardingPointsTransactionAdapter. Instances are equal exactly when their userId
 * Optionals are equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnboardingPointsTransactionAdapter
import app.graphql.adapter.AddConsumerPointForOnboardingMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AddConsumerPointForOnboardingMutation(
        val userId: Optional<String?>
) : Mutation<AddConsumerPointForOnboardingMutation.Data2> {

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID = "77f4f8e17c17625d6517e01bafdf93e7abffed6c49dad1f37a67c97e1fefbb1f"
        val OPERATION_DOCUMENT: String
            get() = "mutation AddConsumerPointForOnboarding(\$userId: String) { createOnboardingPointsTransaction(consumerId: \$userId) { id balance } }"
        const val OPERATION_NAME = "AddConsumerPointForOnboarding"
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name(): String = AddConsumerPointForOnboardingMutation.OPERATION_NAME
    override fun adapter(): Adapter<Data2> = OnboardingPointsTransactionAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddConsumerPointForOnboardingMutationAdapter.writeValue(writer, customScalarAdapters, this)
    }

    /**
     * Must stay identical to OPERATION_ID, which it repeats as a literal.
     */
    override fun id(): String = "77f4f8e17c17625d6517e01bafdf93e7abffed6c49dad1f37a67c97e1fefbb1f"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddConsumerPointForOnboardingMutation) return false
        if (userId != other.userId) return false
        return true
    }

    /**
     * Hashes only userId, matching equals, which treats Absent and Present(null) as different.
     */
    override fun hashCode(): Int = userId.hashCode()
    override fun toString(): String = "AddConsumerPointForOnboardingMutation(userId=$userId)"


    data class Data(
        val createOnboardingPointsTransaction: CreateOnboardingPointsTransaction?
    ) : Mutation.Data


    data class CreateOnboardingPointsTransaction(
        val id: Any?,
        val balance: Int?
    )

    data class Data2(
        val createOnboardingPointsTransaction: CreateOnboardingPointsTransaction?,
    ) : Mutation.Data
}
