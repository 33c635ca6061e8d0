/*
 * Converts a lens reminder notification between JSON and LensesReminderNotification, which has
 * thirteen nullable fields. The three flags are booleans. buyNewPackAt, the two notification
 * dates, renewPairOfLensesAt and type are strings. The two ids and three timestamps are untyped.
 * fromJson walks the keys of an object that is already open, matches each key against
 * RESPONSE_NAMES, stores the decoded value in the variable for that index and builds the model
 * once the loop ends. toJson writes the same keys in list order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery.LensesReminderNotification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LensesReminderNotificationAdapter : Adapter<LensesReminderNotification> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LensesReminderNotification {
        // Every variable starts as null, so a key absent from the response gives null in the
        // model. A key repeated in the input keeps its last value.
        var active: Boolean? = null
        var locked: Boolean? = null
        // The ids and the three DateTime fields go through NullableAnyAdapter. It stores the
        // decoded JSON value as it comes, with no scalar-specific parsing, so consumers must check
        // its runtime type.
        var clientId: Any? = null
        var consumerLensesId: Any? = null
        var notifyAboutPairExpiration: Boolean? = null
        var buyNewPackAt: String? = null
        var createdDateTime: Any? = null
        var clientCreatedDateTime: Any? = null
        var lastModifiedDateTime: Any? = null
        var firstNotificationDate: String? = null
        var secondNotificationDate: String? = null
        var renewPairOfLensesAt: String? = null
        var type: String? = null

        while (true) {
            // index is the current key's position in RESPONSE_NAMES. For example, "buyNewPackAt"
            // yields 5 and fills buyNewPackAt. Any value outside 0 to 12 ends the loop.
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> clientId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> consumerLensesId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> notifyAboutPairExpiration = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> buyNewPackAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> clientCreatedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> firstNotificationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> secondNotificationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> renewPairOfLensesAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Adding a field needs four matching edits: a variable, a when branch, a RESPONSE_NAMES
        // entry and a name/value pair in toJson.
        return LensesReminderNotification(
            active = active,
            locked = locked,
            clientId = clientId,
            consumerLensesId = consumerLensesId,
            notifyAboutPairExpiration = notifyAboutPairExpiration,
            buyNewPackAt = buyNewPackAt,
            createdDateTime = createdDateTime,
            clientCreatedDateTime = clientCreatedDateTime,
            lastModifiedDateTime = lastModifiedDateTime,
            firstNotificationDate = firstNotificationDate,
            secondNotificationDate = secondNotificationDate,
            renewPairOfLensesAt = renewPairOfLensesAt,
            type = type
        )
    }

    /**
     * Emits every key, even when its value is null, in the same order as RESPONSE_NAMES. The
     * caller must already have begun the enclosing object on writer.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LensesReminderNotification
    ) {
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
        writer.name("clientId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("consumerLensesId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerLensesId)
        writer.name("notifyAboutPairExpiration")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.notifyAboutPairExpiration)
        writer.name("buyNewPackAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyNewPackAt)
        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.name("clientCreatedDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)
        writer.name("lastModifiedDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.name("firstNotificationDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstNotificationDate)
        writer.name("secondNotificationDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondNotificationDate)
        writer.name("renewPairOfLensesAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.renewPairOfLensesAt)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Order matters here because each name's index is its branch number in fromJson. Inserting or
     * reordering an entry shifts every later mapping.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "active",
        "locked",
        "clientId",
        "consumerLensesId",
        "notifyAboutPairExpiration",
        "buyNewPackAt",
        "createdDateTime",
        "clientCreatedDateTime",
        "lastModifiedDateTime",
        "firstNotificationDate",
        "secondNotificationDate",
        "renewPairOfLensesAt",
        "type"
    )
}
