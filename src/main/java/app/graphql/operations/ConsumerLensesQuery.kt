/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin runtime that fetches the
 * consumerLensesByAuthID list with labels, brand points, per-eye values, reminders, reminder
 * notifications, loyalty points and a dependent. Apollo sends the text from document() or the
 * fixed id(), then decodes the JSON response through the adapter into Data2 and the nested classes
 * it reaches. Every property in that Data2 tree is nullable, so callers must handle missing values
 * at each level.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ConsumerLensesByAuthIdAdapter
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConsumerLensesQuery: Query<ConsumerLensesQuery.Data2>{

    companion object {
        /**
         * Keeps the query in one string that document() returns; its consumerLensesByAuthID
         * selections match the properties of ConsumerLensesByAuthID one for one and in the same
         * order.
         */
        fun queryText(): String {
            return "query ConsumerLensesQuery { consumerLensesByAuthID { id active labels { name labelEndDate labelStartDate } createdManual locked brandId clientCreatedDateTime clientId consumerId createdDateTime lastModifiedDateTime type userId version brand { points { acuvuePoints bonusPoints combinedPoints internetPoints packLimit packSize price } } leftEye { value property } rightEye { value property } reminder { amountOfLenses buyNewPackAt setupAt startWearingAt firstNotification secondNotification frequencyOfUsage } lensesReminderNotification { active locked clientId consumerLensesId notifyAboutPairExpiration buyNewPackAt createdDateTime clientCreatedDateTime lastModifiedDateTime firstNotificationDate secondNotificationDate renewPairOfLensesAt type } loyaltyPoints { brandId packSize type value } dependent { id active firstName lastName } } }"
        }
    }

    /**
     * Response parsing goes through ConsumerLensesByAuthIdAdapter wrapped by Apollo's obj(),
     * giving an Adapter<Data2> as the Query type parameter requires.
     */
    override fun adapter(): Adapter<Data2> {
        return ConsumerLensesByAuthIdAdapter.obj()
    }

    override fun document(): String {
        return queryText()
    }

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == ConsumerLensesQuery::class
    }

    /**
     * Returns the class hash for every instance, so hashCode stays consistent with equals treating
     * all instances as equal.
     */
    override fun hashCode(): Int {
        return ConsumerLensesQuery::class.hashCode()
    }

    /**
     * Returns a fixed operation id that Apollo can send in place of the query text, so keep it in
     * step with queryText.
     */
    override fun id(): String {
        return "a1ae3b82a5cb9753c83b5703dc050017a79cd54298bc2109a450b11d0e0d1a28"
    }

    /**
     * Root field is named data and typed as the schema's Query type, with no selections listed.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name(): String {
        return "ConsumerLensesQuery"
    }

    /**
     * Writes nothing because the query text declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Response shape whose list elements are non-null, unlike Data2; the operation itself is typed
     * with Data2.
     */
    data class Data(val consumerLensesByAuthID: List<ConsumerLensesByAuthID>?) : Query.Data

    /**
     * One lens record; properties typed Any? carry values with no fixed Kotlin type, so callers
     * must check or cast them, and the list properties may hold null entries.
     */
    data class ConsumerLensesByAuthID(
        val id: Any?,
        val active: Boolean?,
        val labels: List<Label2?>?,
        val createdManual: Boolean?,
        val locked: Boolean?,
        val brandId: String?,
        val clientCreatedDateTime: Any?,
        val clientId: Any?,
        val consumerId: Any?,
        val createdDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val type: String?,
        val userId: Any?,
        val version: Int?,
        val brand: Brand2?,
        val leftEye: List<LeftEye2?>?,
        val rightEye: List<RightEye2?>?,
        val reminder: List<Reminder2?>?,
        val lensesReminderNotification: List<LensesReminderNotification2?>?,
        val loyaltyPoints: List<LoyaltyPoint2?>?,
        val dependent: Dependent2?,
    )

    data class Label(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Unlike Brand2, its points list cannot contain null elements.
     */
    data class Brand(
        val points: List<Point>?,
    )

    data class LeftEye(
        val value: String?,
        val property: String?,
    )

    data class RightEye(
        val value: String?,
        val property: String?,
    )

    data class Reminder(
        val amountOfLenses: Int?,
        val buyNewPackAt: String?,
        val setupAt: String?,
        val startWearingAt: String?,
        val firstNotification: FirstNotification?,
        val secondNotification: SecondNotification?,
        val frequencyOfUsage: FrequencyOfUsage?,
    )

    data class LensesReminderNotification(
        val active: Boolean?,
        val locked: Boolean?,
        val clientId: Any?,
        val consumerLensesId: Any?,
        val notifyAboutPairExpiration: Boolean?,
        val buyNewPackAt: String?,
        val createdDateTime: Any?,
        val clientCreatedDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val firstNotificationDate: String?,
        val secondNotificationDate: String?,
        val renewPairOfLensesAt: String?,
        val type: String?,
    )

    data class LoyaltyPoint(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?,
    )

    data class Dependent(
        val id: Any?,
        val active: Boolean?,
        val firstName: String?,
        val lastName: String?,
    )

    data class Point(
        val acuvuePoints: Int?,
        val bonusPoints: Int?,
        val combinedPoints: Int?,
        val internetPoints: Int?,
        val packLimit: Int?,
        val packSize: Int?,
        val price: Double?,
    )

    /**
     * Root of the decoded response; both the list and each element may be null, so a response with
     * consumerLensesByAuthID null gives consumerLenses null as well.
     */
    data class Data2(
        val consumerLensesByAuthID: List<ConsumerLensesByAuthID?>?,
    ) : Query.Data {
        // Alias for consumerLensesByAuthID, returning the same list reference.
        val consumerLenses: List<ConsumerLensesByAuthID?>? get() = consumerLensesByAuthID
    }

    data class RightEye2(
        val value: String?,
        val property: String?,
    )

    data class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    data class LoyaltyPoint2(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?,
    )

    /**
     * Point values are Int except price, which is Double.
     */
    data class Point2(
        val acuvuePoints: Int?,
        val bonusPoints: Int?,
        val combinedPoints: Int?,
        val internetPoints: Int?,
        val packLimit: Int?,
        val packSize: Int?,
        val price: Double?,
    )

    /**
     * Date fields such as buyNewPackAt are plain strings while the DateTime fields are Any?, so
     * the two kinds need different handling.
     */
    data class LensesReminderNotification2(
        val active: Boolean?,
        val locked: Boolean?,
        val clientId: Any?,
        val consumerLensesId: Any?,
        val notifyAboutPairExpiration: Boolean?,
        val buyNewPackAt: String?,
        val createdDateTime: Any?,
        val clientCreatedDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val firstNotificationDate: String?,
        val secondNotificationDate: String?,
        val renewPairOfLensesAt: String?,
        val type: String?,
    )

    data class Brand2(
        val points: List<Point2?>?,
    )

    /**
     * Notification and usage settings use the schema's FirstNotification, SecondNotification and
     * FrequencyOfUsage types rather than strings.
     */
    data class Reminder2(
        val amountOfLenses: Int?,
        val buyNewPackAt: String?,
        val setupAt: String?,
        val startWearingAt: String?,
        val firstNotification: FirstNotification?,
        val secondNotification: SecondNotification?,
        val frequencyOfUsage: FrequencyOfUsage?,
    )

    data class Dependent2(
        val id: Any?,
        val active: Boolean?,
        val firstName: String?,
        val lastName: String?,
    )

    data class LeftEye2(
        val value: String?,
        val property: String?,
    )
}
