/*
 * Carries the UpdateDependent mutation: one DependentDtoInput is sent as the $dependent variable,
 * and UpdateDependentAdapter reads the saved dependent from the reply into Data2. UpdateDependent
 * mirrors the returned fields, with the consents as a nullable list of Consent2 entries. Equality
 * comes from the data class, so mutations with equal dependent inputs compare equal.
 */
package app.graphql.operations

import app.graphql.adapter.UpdateDependentAdapter
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.DependentDtoInput
import com.draledor.acuvue.consumer.type.adapter.DependentDtoInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Saves the changed details of a dependent.
 */
data class UpdateDependentMutation(
    val dependent: DependentDtoInput,
) : Mutation<UpdateDependentMutation.Data2> {
    override fun adapter(): Adapter<Data2> = UpdateDependentAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    /**
     * The field name written here must match the $dependent variable in the document; the input's
     * own adapter then writes the object's body.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("dependent")
        DependentDtoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, dependent)
    }

    data class Consent2(
        val consent: String?,
        val date: Any?,
        val value: Boolean?,
    )

    /**
     * Fields typed Any? keep whatever value the adapter decodes for them. Every field is nullable,
     * so callers must handle null for each one.
     */
    data class UpdateDependent(
        val id: Any?,
        val active: Boolean?,
        val consumerId: Any?,
        val dateOfBirth: Any?,
        val upcomingDeactivationDate: Any?,
        val firstName: String?,
        val lastName: String?,
        val clExperience: ClExperience?,
        val consent: List<Consent2?>?,
    )

    data class Data2(
        val updateDependent: UpdateDependent?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "32cfd40c6528f4f8d794aa8c04dbc938d01bc668e6cbf97c19e8c76dea74ff44"

        /**
         * This selection lists the same fields, in the same order, as UpdateDependent and
         * Consent2.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateDependent(${'$'}dependent: DependentDtoInput!) { updateDependent(dependent: ${'$'}dependent) { id active consumerId dateOfBirth upcomingDeactivationDate firstName lastName clExperience consent { consent date value } } }"

        const val OPERATION_NAME: String = "UpdateDependent"
    }
}
