/*
 * Describes a GraphQL mutation that deletes one dependent by id. The id goes out as the UUID
 * variable through DeleteDependentMutationVariablesAdapter, which receives this whole instance.
 * The reply is decoded into DeleteDependentData by DeleteDependentAdapter wrapped with obj().
 * Because this is a data class, two mutations with equal ids compare equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteDependentAdapter
import adapters.DeleteDependentMutationVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteDependentMutation(
    val id: Any,
) : Mutation<DeleteDependentMutation.DeleteDependentData> {
    override fun adapter(): Adapter<DeleteDependentData> {
        return DeleteDependentAdapter.obj()
    }

    override fun document(): String {
        return DeleteDependentMutationText.text()
    }

    override fun id(): String = "3859c9e4a3af1dcda430196fc59df25d734b5e5c3854bb7cdf1f74d9481a31a7"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name(): String = "DeleteDependent"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeleteDependentMutationVariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "DeleteDependentMutation(id=$id)"
    }

    companion object DeleteDependentMutationText {
        fun text(): String = "mutation DeleteDependent(${'$'}id: UUID!) { deleteDependent(id: ${'$'}id) }"
    }

    /**
     * The document selects deleteDependent with no subfields, so this holds the bare scalar result
     * as Any?.
     */
    data class DeleteDependentData(
        val deleteDependent: Any?,
    ) : Mutation.Data {
        override fun toString(): String {
            return "Data(deleteDependent=$deleteDependent)"
        }
    }
}
