/*
 * Describes a GraphQL mutation that acknowledges notifications, optionally narrowed by a
 * notification id and a category, for an Apollo client to send. The client reads document(),
 * name() and id() to build the request, then calls serializeVariables to write the two Optional
 * arguments through NotificationInputJsonAdapter. It parses the response with the adapter from
 * adapter(), which yields Data2. Equality and hashing depend only on the two arguments, so two
 * instances built with the same values compare equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AcknowledgeNCNotificationsAdapter
import app.graphql.adapter.NotificationInputJsonAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.CategoryInput

class AcknowledgeNotificationsMutation(
    val notificationId: Optional<String?>,
    val category: Optional<CategoryInput?>
) : Mutation<AcknowledgeNotificationsMutation.Data2> {

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID = "f2d03429eb5afe6bd7cb58f3cf4ab9f3aff71b0dd012d253d9f925e0d3fdb7db"
        /**
         * The getter rebuilds the text on each read. The \$ escapes keep $notificationId and
         * $category as GraphQL variable names instead of Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AcknowledgeNotifications(\$notificationId: String, \$category: CategoryInput) { acknowledgeNCNotifications(notificationId: \$notificationId, category: \$category) { id } }"
        const val OPERATION_NAME = "AcknowledgeNotifications"
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name(): String = AcknowledgeNotificationsMutation.OPERATION_NAME
    override fun adapter(): Adapter<Data2> = AcknowledgeNCNotificationsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        NotificationInputJsonAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Repeats the OPERATION_ID literal rather than reading the constant, so the two must be
     * changed together.
     */
    override fun id(): String = "f2d03429eb5afe6bd7cb58f3cf4ab9f3aff71b0dd012d253d9f925e0d3fdb7db"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcknowledgeNotificationsMutation) return false
        // Optional.Absent and Optional.Present(null) are different values here, so an omitted
        // argument and an explicit null make two unequal mutations.
        if (notificationId != other.notificationId) return false
        if (category != other.category) return false
        return true
    }

    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String = "AcknowledgeNotificationsMutation(notificationId=$notificationId, category=$category)"

    data class Data(
        val acknowledgeNCNotifications: List<AcknowledgeNCNotification?>?
    ) : Mutation.Data


    data class AcknowledgeNCNotification(
        val id: String?
    )

    data class Data2(
        val acknowledgeNCNotifications: List<AcknowledgeNCNotification?>?,
    ) : Mutation.Data
}
