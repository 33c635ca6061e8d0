/*
 * Defines the SetupReminder mutation, and its two required variables are held as properties.
 * serializeVariables passes this instance to ReminderContractInputAdapter.writeValue to write
 * them. The response is parsed into Data by SetupReminderDataAdapter wrapped with obj(). The
 * server returns only the id that the document selects, carried in Data.setupReminder.
 */
package app.graphql.operations

import app.graphql.adapter.ReminderContractInputAdapter
import app.graphql.adapter.SetupReminderDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.ReminderContractInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sets up the wearing reminder of the consumer lenses with consumerLensesId.
 */
data class ReminderRequest(
    val reminder: ReminderContractInput,
    val consumerLensesId: String,
) : Mutation<ReminderRequest.Data> {
    override fun adapter(): Adapter<Data> = SetupReminderDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ReminderContractInputAdapter.writeValue(writer, customScalarAdapters, this)
    }

    data class ConsumerId(
        val id: Any?,
    )

    data class Data(
        val setupReminder: ConsumerId?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "26c4fe7e8eefa8187d5975533dc27a6cb56d8ae98efd5d0a68cb21a29bd45b89"

        /**
         * The ${'$'} template yields a literal dollar sign, so the text reads $reminder and
         * $consumerLensesId as GraphQL variables. Both are declared non-null with !, which matches
         * the non-nullable Kotlin properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetupReminder(${'$'}reminder: ReminderContractInput!, ${'$'}consumerLensesId: String!) { setupReminder(reminder: ${'$'}reminder, consumerLensesId: ${'$'}consumerLensesId) { id } }"

        const val OPERATION_NAME: String = "SetupReminder"
    }
}
