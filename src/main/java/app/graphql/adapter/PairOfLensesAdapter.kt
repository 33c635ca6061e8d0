package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery

/**
 * Adapter for ConsumerLensesQuery.LensesReminderNotification2, a flat object of thirteen nullable
 * scalar fields.
 */
object PairOfLensesAdapter : r3.b_2<ConsumerLensesQuery.LensesReminderNotification2> {
    /**
     * Each name's position here is its branch number in fromJson, from 0 for "active" to 12 for
     * "type".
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

    override fun fromJson(
        reader: v3.f_2,
        customScalarAdapters: r3.q_2,
    ): ConsumerLensesQuery.LensesReminderNotification2 {
        // There are three kinds of fields. The Booleans are active, locked and
        // notifyAboutPairExpiration. The Strings are buyNewPackAt, the two notification dates,
        // renewPairOfLensesAt and type. The ids and the DateTime fields are kept as untyped Any?
        // values.
        var active: Boolean? = null
        var locked: Boolean? = null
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

        // The loop ends at the first index without a branch. Every field not set before that stays
        // null in the result.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> active = r3.d_2.l.fromJson(reader, customScalarAdapters)
                1 -> locked = r3.d_2.l.fromJson(reader, customScalarAdapters)
                // clientId and consumerLensesId are Any?, read the same way as the three DateTime
                // fields.
                2 -> clientId = r3.d_2.m.fromJson(reader, customScalarAdapters)
                3 -> consumerLensesId = r3.d_2.m.fromJson(reader, customScalarAdapters)
                4 -> notifyAboutPairExpiration = r3.d_2.l.fromJson(reader, customScalarAdapters)
                5 -> buyNewPackAt = r3.d_2.i.fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
                7 -> clientCreatedDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
                8 -> lastModifiedDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
                9 -> firstNotificationDate = r3.d_2.i.fromJson(reader, customScalarAdapters)
                10 -> secondNotificationDate = r3.d_2.i.fromJson(reader, customScalarAdapters)
                11 -> renewPairOfLensesAt = r3.d_2.i.fromJson(reader, customScalarAdapters)
                12 -> type = r3.d_2.i.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // No field is required: the constructor gets whatever was read, nulls included.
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
     * Writes all thirteen fields in RESPONSE_NAMES order, using the same adapter that reads each
     * one in fromJson.
     */
    override fun toJson(
        writer: v3.g_2,
        customScalarAdapters: r3.q_2,
        value: ConsumerLensesQuery.LensesReminderNotification2,
    ) {
        writer.j0("active")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("locked")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.locked)
        writer.j0("clientId")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.clientId)
        writer.j0("consumerLensesId")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.consumerLensesId)
        writer.j0("notifyAboutPairExpiration")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.notifyAboutPairExpiration)
        writer.j0("buyNewPackAt")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.buyNewPackAt)
        writer.j0("createdDateTime")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.j0("clientCreatedDateTime")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)
        writer.j0("lastModifiedDateTime")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.j0("firstNotificationDate")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.firstNotificationDate)
        writer.j0("secondNotificationDate")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.secondNotificationDate)
        writer.j0("renewPairOfLensesAt")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.renewPairOfLensesAt)
        writer.j0("type")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.type)

    }
}
