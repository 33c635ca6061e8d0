/*
 * Defines a GraphQL query operation with no variables for the Apollo runtime that fetches a list
 * of lens records. Each record carries labels, brand points, a dependent person, per-eye
 * parameters, reminder settings, reminder notifications and loyalty points. The client takes the
 * operation text from document(), its name from name() and its identifier from id(), writes no
 * variables, and decodes the response into Data through the adapter from adapter(). Data holds
 * ConsumerLens entries whose nested types end in 2, while a second set of unsuffixed classes has
 * nearly the same fields.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AvailableLensesAdapter2
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.SecondNotification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The primary constructor is empty, so every instance describes the same request; equals and
 * hashCode below rely on that.
 */
class AvailableConsumerLensesByAuthIdQuery(
) : Query<AvailableConsumerLensesByAuthIdQuery.Data> {

    companion object {
        /**
         * The getter returns the same literal on every read, and document() passes it on. The
         * selection set lists the fields the data classes hold, so a field added to a data class
         * must also be added here and handled by whatever reads the response.
         */
        val query: String
            get() = "query AvailableConsumerLensesByAuthID { availableConsumerLensesByAuthID { id active labels { name labelEndDate labelStartDate } createdManual locked brandId clientCreatedDateTime clientId consumerId createdDateTime lastModifiedDateTime type userId version brand { points { acuvuePoints bonusPoints combinedPoints internetPoints packLimit packSize price } } dependent { active consent { consent date value } consumerId createdDateTime dateOfBirth disabledDateTime firstName gender id lastModifiedDateTime lastName upcomingDeactivationDate } dependentId leftEye { value property } rightEye { value property } reminder { amountOfLenses buyNewPackAt setupAt startWearingAt firstNotification secondNotification frequencyOfUsage } lensesReminderNotification { active locked clientId consumerLensesId notifyAboutPairExpiration buyNewPackAt createdDateTime clientCreatedDateTime lastModifiedDateTime firstNotificationDate secondNotificationDate renewPairOfLensesAt type } loyaltyPoints { brandId packSize type value } } }"
    }

    /**
     * Returns a fixed identifier that does not depend on instance state, and nothing here
     * recomputes it if the query text above is edited.
     */
    override fun id(): String {
        return "e18c678dc0e44234fee1fe2fe4f9e7771c975a7819c2bf9edacec078d71b63c9"
    }

    /**
     * Builds the root field named "data" over the schema's Query type with an empty selection
     * list, so this object declares no per-field selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    /**
     * Must match the operation name in the query text, including the capital ID that differs from
     * the class name's Id.
     */
    override fun name(): String {
        return "AvailableConsumerLensesByAuthID"
    }

    override fun document(): String {
        return query
    }

    /**
     * Wraps AvailableLensesAdapter2 with the library's obj() helper, which turns it into an
     * adapter that reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return AvailableLensesAdapter2.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The query takes no variables.
    }

    // All instances are equal, since the query has no variables.
    override fun equals(other: kotlin.Any?): Boolean {
        return other != null && other::class == AvailableConsumerLensesByAuthIdQuery::class
    }


    /**
     * Hashes the class itself, so every instance gets the same hash code, consistent with equals.
     * For example, two separately created queries compare equal and fall into the same HashMap
     * bucket.
     */
    override fun hashCode(): Int {
        return AvailableConsumerLensesByAuthIdQuery::class.hashCode()
    }

    /**
     * The list and each of its entries are nullable, so callers must tell apart a null list, an
     * empty list and null elements.
     */
    data class Data(
        val availableConsumerLensesByAuthID: List<ConsumerLens?>?,
    ) : Query.Data {
        /**
         * This getter returns the same list reference, not a copy. Because it is declared in the
         * body and has no backing field, it plays no part in the generated equals, hashCode,
         * toString or copy.
         */
        val availableConsumerLenses: List<ConsumerLens?>? get() = availableConsumerLensesByAuthID
    }

    /**
     * Uses the query's own field names, including type. Data holds ConsumerLens, not this class.
     * Identifier and timestamp fields are Any?, so they keep whatever object decoding produced and
     * callers must cast them before use.
     */
    data class AvailableConsumerLensesByAuthID(
        val id: kotlin.Any?,
        val active: kotlin.Boolean?,
        val labels: List<Label>?,
        val createdManual: kotlin.Boolean?,
        val locked: kotlin.Boolean?,
        val brandId: kotlin.String?,
        val clientCreatedDateTime: Any?,
        val clientId: Any?,
        val consumerId: Any?,
        val createdDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val type: kotlin.String?,
        val userId: Any?,
        val version: kotlin.Int?,
        val brand: Brand?,
        val dependent: Dependent?,
        val dependentId: Any?,
        val leftEye: List<LeftEye?>?,
        val rightEye: List<RightEye?>?,
        val reminder: List<Reminder?>?,
        val lensesReminderNotification: List<LensesReminderNotification?>?,
        val loyaltyPoints: List<LoyaltyPoint?>?,
    )

    /**
     * The label dates stay raw strings and are not parsed here.
     */
    data class Label(
        val name: kotlin.String?,
        val labelEndDate: kotlin.String?,
        val labelStartDate: kotlin.String?,
    )

    /**
     * A brand holds a nullable list of Point entries, which may contain null elements.
     */
    data class Brand(
        val points: List<Point?>?,
    )

    /**
     * The dependent person linked to a lens record, with gender typed by the schema's Gender enum.
     */
    data class Dependent(
        val active: kotlin.Boolean?,
        val consent: List<Consent?>?,
        val consumerId: Any?,
        val createdDateTime: Any?,
        val dateOfBirth: Any?,
        val disabledDateTime: Any?,
        val firstName: kotlin.String?,
        val gender: Gender?,
        val id: Any?,
        val lastModifiedDateTime: Any?,
        val lastName: kotlin.String?,
        val upcomingDeactivationDate: Any?,
    )

    /**
     * Each entry pairs a property name with its value, both as strings.
     */
    data class LeftEye(
        val value: kotlin.String?,
        val property: kotlin.String?,
    )

    data class RightEye(
        val value: kotlin.String?,
        val property: kotlin.String?,
    )

    /**
     * amountOfLenses is the only number here; the date fields are strings, and the notification
     * and frequency choices use schema enum types.
     */
    data class Reminder(
        val amountOfLenses: kotlin.Int?,
        val buyNewPackAt: kotlin.String?,
        val setupAt: kotlin.String?,
        val startWearingAt: kotlin.String?,
        val firstNotification: FirstNotification?,
        val secondNotification: SecondNotification?,
        val frequencyOfUsage: FrequencyOfUsage?,
    )

    /**
     * Notification dates are strings, while identifiers and timestamps are Any?, as in the lens
     * record.
     */
    data class LensesReminderNotification(
        val active: kotlin.Boolean?,
        val locked: kotlin.Boolean?,
        val clientId: Any?,
        val consumerLensesId: Any?,
        val notifyAboutPairExpiration: kotlin.Boolean?,
        val buyNewPackAt: kotlin.String?,
        val createdDateTime: Any?,
        val clientCreatedDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val firstNotificationDate: kotlin.String?,
        val secondNotificationDate: kotlin.String?,
        val renewPairOfLensesAt: kotlin.String?,
        val type: kotlin.String?,
    )

    /**
     * Holds a point value together with the brand, pack size and type it applies to.
     */
    data class LoyaltyPoint(
        val brandId: kotlin.String?,
        val packSize: kotlin.Int?,
        val type: kotlin.String?,
        val value: kotlin.Int?,
    )

    /**
     * price is the only Double; every other count is an Int.
     */
    data class Point(
        val acuvuePoints: kotlin.Int?,
        val bonusPoints: kotlin.Int?,
        val combinedPoints: kotlin.Int?,
        val internetPoints: kotlin.Int?,
        val packLimit: kotlin.Int?,
        val packSize: kotlin.Int?,
        val price: kotlin.Double?,
    )

    /**
     * The consent name and its boolean value, with the date held as Any?.
     */
    data class Consent(
        val consent: kotlin.String?,
        val date: Any?,
        val value: kotlin.Boolean?,
    )

    /**
     * Has the same fields as Dependent, but its consent list holds Consent2 entries. ConsumerLens
     * refers to this class.
     */
    data class Dependent2(
        val active: Boolean?,
        val consent: List<Consent2?>?,
        val consumerId: Any?,
        val createdDateTime: Any?,
        val dateOfBirth: Any?,
        val disabledDateTime: Any?,
        val firstName: String?,
        val gender: Gender?,
        val id: Any?,
        val lastModifiedDateTime: Any?,
        val lastName: String?,
        val upcomingDeactivationDate: Any?,
    )

    /**
     * The element type of Data's list. The query's type field appears here as typeName, so
     * whatever builds this class maps the response key to that property. Unlike the unsuffixed
     * record, the labels list also allows null elements.
     */
    data class ConsumerLens(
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
        val typeName: String?,
        val userId: Any?,
        val version: Int?,
        val brand: Brand2?,
        val dependent: Dependent2?,
        val dependentId: Any?,
        val leftEye: List<LeftEye2?>?,
        val rightEye: List<RightEye2?>?,
        val reminder: List<Reminder2?>?,
        val lensesReminderNotification: List<LensesReminderNotification2?>?,
        val loyaltyPoints: List<LoyaltyPoint2?>?,
    )

    /**
     * Same fields as Label, used by ConsumerLens.
     */
    data class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Mirrors Reminder field for field, for use under ConsumerLens.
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

    /**
     * Mirrors LensesReminderNotification, for use under ConsumerLens.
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

    /**
     * Pairs a nullable name with a nullable point count.
     */
    data class NamePoints(
        val name: String?,
        val points: Int?,
    )

    /**
     * The brand under ConsumerLens, holding Point2 entries.
     */
    data class Brand2(
        val points: List<Point2?>?,
    )

    /**
     * Same layout as Point; price is the only Double.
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
     * Same layout as LoyaltyPoint, for ConsumerLens.
     */
    data class LoyaltyPoint2(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?,
    )

    /**
     * Each entry pairs a property with its string value, for the left eye under ConsumerLens.
     */
    data class LeftEye2(
        val value: String?,
        val property: String?,
    )

    data class RightEye2(
        val value: String?,
        val property: String?,
    )

    /**
     * The consent entry under Dependent2, with the date held as Any?.
     */
    data class Consent2(
        val consent: String?,
        val date: Any?,
        val value: Boolean?,
    )
}
