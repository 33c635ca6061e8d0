/*
 * Declares a GraphQL mutation that sends a consumer's profile fields as variables to
 * updateConsumer and gets back the stored consumer record. The Apollo runtime takes the operation
 * text, id and name from document(), id() and name(). It writes this instance's fields as the
 * variables JSON through serializeVariables(), and reads the response into Data through adapter().
 * Field selections for the root come from a separate generated mutation object.
 */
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
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import app.graphql.consumer.UpdateConsumerMutation

/**
 * Only dateOfBirth, gender, consent and clExperience default to Optional.Absent, matching the
 * nullable variables in the document; the five strings and commPermissions must always be
 * supplied.
 */
data class UserProfileUpdateMutation(
    val myAcuvueId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val dateOfBirth: Optional<String?> = Optional.Absent,
    val gender: Optional<GenderInput?> = Optional.Absent,
    val consent: Optional<List<ConsentInput?>?> = Optional.Absent,
    val commPermissions: List<CommPermissionInput>,
    val clExperience: Optional<ClExperienceInput?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<UserProfileUpdateMutation.Data> {
    /**
     * updateConsumer is nullable, so callers must handle a response without a consumer.
     */
    data class Data(val updateConsumer: UpdateConsumer?) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * Every field is nullable; gender and clExperience are read as enum types rather than their
     * input forms.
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
         * The document sets type to the literal "Consumer" inside the input object; only the other
         * ten values come from variables.
         */
        val OPERATION_DOCUMENT: String
            get() = """mutation UserProfileUpdate(${'$'}myAcuvueId: String!, ${'$'}username: String!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}email: String!, ${'$'}dateOfBirth: String, ${'$'}gender: GenderInput, ${'$'}consent: [ConsentInput], ${'$'}commPermissions: [CommPermissionInput]!, ${'$'}clExperience: ClExperienceInput) { updateConsumer(consumer: { type: "Consumer" myAcuvueId: ${'$'}myAcuvueId username: ${'$'}username firstName: ${'$'}firstName lastName: ${'$'}lastName email: ${'$'}email dateOfBirth: ${'$'}dateOfBirth gender: ${'$'}gender consent: ${'$'}consent commPermissions: ${'$'}commPermissions clExperience: ${'$'}clExperience } ) { id myAcuvueId username firstName lastName email mobile gender dateOfBirth clExperience status consent { consent date value } commPermissions } }"""
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root is built under "data" on the Mutation type, with selections taken from
     * UpdateConsumerMutation rather than from this class.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UpdateConsumerMutation.INSTANCE.operations).build()

    override fun adapter(): Adapter<Data> = UserProfileUpdateDataAdapter.obj()

    /**
     * The adapter decides how Absent optionals appear in the variables JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UserProfileUpdateMutationAdapter.toJson(writer, customScalarAdapters, this)
    }
}
