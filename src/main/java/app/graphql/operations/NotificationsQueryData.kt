/*
 * Declares a GraphQL query with no variables and supplies its text, id, name, root field and
 * response adapter to the Apollo client. Parsed results go into NotificationsNcData, whose list
 * holds Notification entries with the seven fields that OPERATION_DOCUMENT selects.
 */
package app.graphql.operations

import app.graphql.adapter.NotificationsNcAdapter
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.Category
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Notification center items of the signed-in consumer.
 */
class NotificationsQueryData : Query<NotificationsQueryData.NotificationsNcData> {
    override fun adapter(): Adapter<NotificationsNcData> = NotificationsNcAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The class holds no state, so any two instances compare equal. hashCode uses only the class,
     * which keeps it consistent with equals.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class Notification(
        val id: String?,
        val acknowledged: Boolean?,
        val activeOn: Any?,
        val expiredOn: Any?,
        val category: Category?,
        val type: String?,
        val data: String?,
    )

    /**
     * notifications is not part of the response, so it stays null unless a caller sets it.
     */
    data class NotificationsNcData(
        val notificationsNCByAuthId: List<Notification?>?,
        val notifications: List<NotificationItem>? = null,
    ) : Query.Data

    /**
     * Unlike Notification, this shape has title, body, read, date and time, and OPERATION_DOCUMENT
     * selects none of them.
     */
    data class NotificationItem(
        val id: String?,
        val title: String?,
        val body: String?,
        val read: Boolean?,
        val category: Category?,
        val date: Any?,
        val time: Any?,
    )

    companion object {
        const val OPERATION_ID: String = "582d6dfe303aa25054249be4adba866d3a8f98572a5e8c2b28aab58b5809a772"

        /**
         * Because this is a getter, the string is produced on each access instead of being a
         * const.
         */
        val OPERATION_DOCUMENT: String
            get() = "query NotificationsQueryData { notificationsNCByAuthId { id acknowledged activeOn expiredOn category type data } }"

        const val OPERATION_NAME: String = "NotificationsQueryData"
    }
}
