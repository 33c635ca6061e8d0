package com.draledor.acuvue.consumer

import app.graphql.adapter.UserProfileUpdateDataAdapter
import app.graphql.adapter.UserProfileUpdateMutationAdapter
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.ClExperienceInput
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.CommPermissionInput
import com.draledor.acuvue.consumer.type.ConsentInput
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.GenderInput
import com.draledor.acuvue.consumer.type.Mutation
import r3.A_2
import r3.E_2
import r3.G_2
import r3.a_2
import r3.b_2
import r3.d_2
import com.apollographql.apollo3.api.CompiledField
import r3.q_2
import app.graphql.consumer.UpdateConsumerMutation
import v3.g_2

/**
 * Parameters without defaults match the non-null variables in OPERATION_DOCUMENT (the String! ones
 * and [CommPermissionInput]!). The four with defaults match nullable variables, so callers may
 * leave them out.
 */
data class UserProfileUpdateMutation(
    val myAcuvueId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val dateOfBirth: G_2<String?> = G_2.a_2.b,
    val gender: G_2<GenderInput?> = G_2.a_2.b,
    val consent: G_2<List<ConsentInput?>?> = G_2.a_2.b,
    val commPermissions: List<CommPermissionInput>,
    val clExperience: G_2<ClExperienceInput?> = G_2.a_2.b,
) : A_2<UserProfileUpdateMutation.Data> {
    /**
     * updateConsumer is nullable, so callers must handle a response that carries no consumer.
     */
    data class Data(val updateConsumer: UpdateConsumer?) : E_2.a_2

    /**
     * Every field is nullable and follows the selection set of updateConsumer in
     * OPERATION_DOCUMENT. Change both together.
     */
    data class UpdateConsumer(
        val id: Any?,
        val myAcuvueId: String?,
        val username: String?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val mobile: String?,
        val gender: Gender?,
        val dateOfBirth: String?,
        val clExperience: ClExperience?,
        val status: String?,
        val consent: List<Consent?>?,
        val commPermissions: List<CommPermission?>?
    )

    data class Consent(
        val consent: String?,
        val date: Any?,
        val value: Boolean?
    )

    companion object {
        const val OPERATION_ID: String = "adebbc04bbc5bc37d899913c9cd1249557fe205bdf243bbb36a96e13ad3489f5"
        const val OPERATION_NAME: String = "UserProfileUpdate"
        /**
         * The document fixes type: "Consumer" in the input object, so no constructor property can
         * change it.
         */
        val OPERATION_DOCUMENT: String
            get() = """mutation UserProfileUpdate(${'$'}myAcuvueId: String!, ${'$'}username: String!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}email: String!, ${'$'}dateOfBirth: String, ${'$'}gender: GenderInput, ${'$'}consent: [ConsentInput], ${'$'}commPermissions: [CommPermissionInput]!, ${'$'}clExperience: ClExperienceInput) { updateConsumer(consumer: { type: "Consumer" myAcuvueId: ${'$'}myAcuvueId username: ${'$'}username firstName: ${'$'}firstName lastName: ${'$'}lastName email: ${'$'}email dateOfBirth: ${'$'}dateOfBirth gender: ${'$'}gender consent: ${'$'}consent commPermissions: ${'$'}commPermissions clExperience: ${'$'}clExperience } ) { id myAcuvueId username firstName lastName email mobile gender dateOfBirth clExperience status consent { consent date value } commPermissions } }"""
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UpdateConsumerMutation.INSTANCE.operations).build()

    override fun adapter(): b_2<Data> = d_2.d(UserProfileUpdateDataAdapter, false, 1, null)

    /**
     * Variable names written here must stay in step with the variable list declared in
     * OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: q_2) {
        UserProfileUpdateMutationAdapter.toJson(writer, customScalarAdapters, this)
    }
}
