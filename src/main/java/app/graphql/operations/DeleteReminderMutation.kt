/*
 * Describes a GraphQL mutation that deletes the reminder linked to a consumerLensesId and reads
 * back the id of the reminder it removed. Variables go out through
 * DeleteReminderMutationVariablesAdapter, which is given this instance. The response is decoded
 * into DeleteReminderData, whose nullable deleteReminder wraps a DeleteReminderResult. Two
 * mutations with the same consumerLensesId compare equal as data classes.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteReminderDataAdapter
import adapters.DeleteReminderMutationVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteReminderMutation(
    val consumerLensesId: String,
) : Mutation<DeleteReminderMutation.DeleteReminderData> {
    override fun adapter(): Adapter<DeleteReminderData> {
        return DeleteReminderDataAdapter.obj()
    }

    override fun document(): String {
        return DeleteReminderMutationText.text()
    }

    override fun id(): String = "df6668c45a3c3a2b829d88172f0ecb26a07baf0827102e1916cf61a6c60467d3"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name(): String = "DeleteReminder"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeleteReminderMutationVariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "DeleteReminderMutation(consumerLensesId=$consumerLensesId)"
    }

    companion object DeleteReminderMutationText {
        fun text(): String = "mutation DeleteReminder(${'$'}consumerLensesId: String!) { deleteReminder(consumerLensesId: ${'$'}consumerLensesId) { id } }"
    }

    /**
     * Null when the response carries no deleteReminder object.
     */
    data class DeleteReminderData(
        val deleteReminder: DeleteReminderResult?,
    ) : Mutation.Data {
        override fun toString(): String {
            return "Data(deleteReminder=$deleteReminder)"
        }
    }

    /**
     * Holds the single id selected under deleteReminder. The Kotlin property is called reminderId,
     * but toString still labels it id, the name used in the document.
     */
    data class DeleteReminderResult(
        val reminderId: Any?,
    ) {
        override fun toString(): String {
            return "DeleteReminder(id=$reminderId)"
        }
    }
}
