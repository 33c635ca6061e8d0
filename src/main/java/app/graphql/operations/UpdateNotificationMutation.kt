/*
 * Sends the UpdateNotification mutation for one notification. notificationId goes out as the
 * document's String! variable, and the reply carries only the updated notification's id, which
 * UpdateNotificationDataAdapter decodes into Data2. Because this is a data class, mutations built
 * with the same id are equal.
 */
package app.graphql.operations

import app.graphql.adapter.UpdateNotificationDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Marks the notification with notificationId as handled.
 */
data class UpdateNotificationMutation(
    val notificationId: String,
) : Mutation<UpdateNotificationMutation.Data2> {
    override fun adapter(): Adapter<Data2> = UpdateNotificationDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    /**
     * StringAdapter writes the id as a plain JSON string under notificationId, matching the
     * String! variable declared in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("notificationId")
        StringAdapter.toJson(writer, customScalarAdapters, notificationId)
    }

    /**
     * Holds the only field the document selects. It is typed Any?, so whatever the adapter decodes
     * is kept as it is.
     */
    data class UpdateNotification(
        val id: Any?,
    )

    data class Data2(
        val updateNotification: UpdateNotification?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "b437ccc46f10426f34cc53a4057e681ac93792d2744188d306450eb413033c60"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateNotification(${'$'}notificationId: String!) { updateNotification(notificationId: ${'$'}notificationId) { id } }"

        const val OPERATION_NAME: String = "UpdateNotification"
    }
}
