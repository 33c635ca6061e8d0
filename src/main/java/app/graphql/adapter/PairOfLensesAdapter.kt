/*
 * Converts one lens reminder notification of ConsumerLensesQuery, the LensesReminderNotification2
 * type, between JSON and Kotlin. fromJson walks the names of an object that is already open and
 * stores each recognised value in a local by its index in RESPONSE_NAMES. It builds the object
 * once selectName returns no further listed name. toJson writes the 13 fields back in that same
 * order. All fields are flat scalars, so no nested adapter is involved.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object PairOfLensesAdapter : Adapter<ConsumerLensesQuery.LensesReminderNotification2> {
    /**
     * Indexes 0 to 12 here must line up with the when branches in fromJson: "buyNewPackAt" is 5
     * and lands in buyNewPackAt only because branch 5 assigns it.
     */
    private val RESPONSE_NAMES = listOf(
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

    /**
     * Absent keys leave their variable at null, and a repeated key keeps its last value because
     * each branch overwrites.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConsumerLensesQuery.LensesReminderNotification2 {
        var active: Boolean? = null
        var locked: Boolean? = null
        // clientId, consumerLensesId and the three DateTime fields are untyped Any? values.
        // buyNewPackAt, the two notification dates and renewPairOfLensesAt are plain strings, so
        // those dates are not parsed here.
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

        // Any selectName result outside 0 to 12 ends the loop, and with it the reading of this
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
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

        // The trailing comma after type is allowed by Kotlin and has no effect on the call.
        return ConsumerLensesQuery.LensesReminderNotification2(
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
            type = type,

        )
    }

    /**
     * All 13 names are written, null values included, so the output always carries the full key
     * set. The caller must have opened the enclosing JSON object, since this method writes no
     * braces.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsumerLensesQuery.LensesReminderNotification2,
    ) {
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
        writer.name("clientId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("consumerLensesId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerLensesId)
        // notifyAboutPairExpiration is a nullable Boolean, so a missing flag is written as null,
        // not as false.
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
}
