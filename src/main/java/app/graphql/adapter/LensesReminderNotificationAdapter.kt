package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery.LensesReminderNotification
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for LensesReminderNotification with thirteen keys. Every local starts null, so a key
 * that never appears leaves that constructor argument null.
 */
object LensesReminderNotificationAdapter : b_2<LensesReminderNotification> {
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): LensesReminderNotification {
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

        while (true) {
            // The index is a position in RESPONSE_NAMES: 0 is "active" and 12 is "type". Anything
            // outside 0..12 ends the loop. Adding a key therefore needs both a list entry and a
            // new branch at the matching number.
            val index = reader.R0(RESPONSE_NAMES)
            when (index) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> active = d_2.l.fromJson(reader, customScalarAdapters)
                1 -> locked = d_2.l.fromJson(reader, customScalarAdapters)
                2 -> clientId = d_2.m.fromJson(reader, customScalarAdapters)
                3 -> consumerLensesId = d_2.m.fromJson(reader, customScalarAdapters)
                4 -> notifyAboutPairExpiration = d_2.l.fromJson(reader, customScalarAdapters)
                5 -> buyNewPackAt = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                7 -> clientCreatedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                8 -> lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                9 -> firstNotificationDate = d_2.i.fromJson(reader, customScalarAdapters)
                10 -> secondNotificationDate = d_2.i.fromJson(reader, customScalarAdapters)
                11 -> renewPairOfLensesAt = d_2.i.fromJson(reader, customScalarAdapters)
                12 -> type = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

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
     * Writes all thirteen keys on every call, in RESPONSE_NAMES order, whatever the field values
     * are.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: LensesReminderNotification
    ) {
        writer.j0("active")
        d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("locked")
        d_2.l.toJson(writer, customScalarAdapters, value.locked)
        writer.j0("clientId")
        d_2.m.toJson(writer, customScalarAdapters, value.clientId)
        writer.j0("consumerLensesId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerLensesId)
        writer.j0("notifyAboutPairExpiration")
        d_2.l.toJson(writer, customScalarAdapters, value.notifyAboutPairExpiration)
        writer.j0("buyNewPackAt")
        d_2.i.toJson(writer, customScalarAdapters, value.buyNewPackAt)
        writer.j0("createdDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.j0("clientCreatedDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)
        writer.j0("lastModifiedDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.j0("firstNotificationDate")
        d_2.i.toJson(writer, customScalarAdapters, value.firstNotificationDate)
        writer.j0("secondNotificationDate")
        d_2.i.toJson(writer, customScalarAdapters, value.secondNotificationDate)
        writer.j0("renewPairOfLensesAt")
        d_2.i.toJson(writer, customScalarAdapters, value.renewPairOfLensesAt)
        writer.j0("type")
        d_2.i.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Order matters here, because the branch numbers in fromJson are positions in this list.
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
