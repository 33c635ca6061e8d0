package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps all 21 fields of ConsumerLensesQuery.ConsumerLensesByAuthID. fromJson, toJson and
 * RESPONSE_NAMES must list them in the same order.
 */
object ConsumerJsonAdapter: b_2<ConsumerLensesQuery.ConsumerLensesByAuthID> {

    override fun fromJson(reader: f_2, customScalarAdapters: q_2):
            ConsumerLensesQuery.ConsumerLensesByAuthID {
        // id, clientId, consumerId, userId and the three timestamp fields are typed Any?, so
        // callers must check or cast them before use. version is the only Int field.
        var id: Any? = null
        var active: Boolean? = null
        var labels: List<ConsumerLensesQuery.Label2?>? = null
        var createdManual: Boolean? = null
        var locked: Boolean? = null
        var brandId: String? = null
        var clientCreatedDateTime: Any? = null
        var clientId: Any? = null
        var consumerId: Any? = null
        var createdDateTime: Any? = null
        var lastModifiedDateTime: Any? = null
        var type: String? = null
        var userId: Any? = null
        var version: Int? = null
        var brand: ConsumerLensesQuery.Brand2? = null
        var leftEye: List<ConsumerLensesQuery.LeftEye2?>? = null
        var rightEye: List<ConsumerLensesQuery.RightEye2?>? = null
        var reminder: List<ConsumerLensesQuery.Reminder2?>? = null
        var lensesReminderNotification: List<ConsumerLensesQuery.LensesReminderNotification2?>? = null
        var loyaltyPoints: List<ConsumerLensesQuery.LoyaltyPoint2?>? = null
        var dependent: ConsumerLensesQuery.Dependent2? = null

        // Results 0 to 20 are positions in RESPONSE_NAMES; for example, 14 is brand and 20 is
        // dependent. Any other result ends the object. Unseen fields stay null, and a repeated
        // field keeps its last value.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> active = d_2.l.fromJson(reader, customScalarAdapters)
                // The six list fields, labels, leftEye, rightEye, reminder,
                // lensesReminderNotification and loyaltyPoints, share one wrapping pattern around
                // their element adapter. brand and dependent use the same pattern without the
                // d_2.a layer.
                2 -> labels = d_2.b(d_2.a(d_2.b(d_2.d(LabelAdapter3)))).fromJson(reader, customScalarAdapters)
                3 -> createdManual = d_2.l.fromJson(reader, customScalarAdapters)
                4 -> locked = d_2.l.fromJson(reader, customScalarAdapters)
                5 -> brandId = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> clientCreatedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                7 -> clientId = d_2.m.fromJson(reader, customScalarAdapters)
                8 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                9 -> createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                10 -> lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                11 -> type = d_2.i.fromJson(reader, customScalarAdapters)
                12 -> userId = d_2.m.fromJson(reader, customScalarAdapters)
                13 -> version = d_2.k.fromJson(reader, customScalarAdapters)
                14 -> brand = d_2.b(d_2.d(PointsDataAdapter)).fromJson(reader, customScalarAdapters)
                15 -> leftEye = d_2.b(d_2.a(d_2.b(d_2.d(ValuePropertyAdapter2)))).fromJson(reader, customScalarAdapters)
                16 -> rightEye = d_2.b(d_2.a(d_2.b(d_2.d(RightEyeAdapter3)))).fromJson(reader, customScalarAdapters)
                17 -> reminder = d_2.b(d_2.a(d_2.b(d_2.d(UsageSettingsAdapter)))).fromJson(reader, customScalarAdapters)
                18 -> lensesReminderNotification = d_2.b(d_2.a(
                    d_2.b(d_2.d(PairOfLensesAdapter)))).fromJson(reader, customScalarAdapters)
                19 -> loyaltyPoints = d_2.b(d_2.a(d_2.b(d_2.d(PackInfoAdapter)))).fromJson(reader, customScalarAdapters)
                20 -> dependent = d_2.b(d_2.d(UserAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ConsumerLensesQuery.ConsumerLensesByAuthID(
            id = id,
            active = active,
            labels = labels,
            createdManual = createdManual,
            locked = locked,
            brandId = brandId,
            clientCreatedDateTime = clientCreatedDateTime,
            clientId = clientId,
            consumerId = consumerId,
            createdDateTime = createdDateTime,
            lastModifiedDateTime = lastModifiedDateTime,
            type = type,
            userId = userId,
            version = version,
            brand = brand,
            leftEye = leftEye,
            rightEye = rightEye,
            reminder = reminder,
            lensesReminderNotification = lensesReminderNotification,
            loyaltyPoints = loyaltyPoints,
            dependent = dependent
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: ConsumerLensesQuery.ConsumerLensesByAuthID
    ) {
        // Every field is covered on each call, in RESPONSE_NAMES order, whether or not its value
        // is null.
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("active")
        d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("labels")
        // Each chain here mirrors the one in fromJson for the same field, so changes must be made
        // on both sides together.
        d_2.b(d_2.a(d_2.b(d_2.d(LabelAdapter3)))).toJson(writer, customScalarAdapters,
            value.labels)
        writer.j0("createdManual")
        d_2.l.toJson(writer, customScalarAdapters, value.createdManual)
        writer.j0("locked")
        d_2.l.toJson(writer, customScalarAdapters, value.locked)
        writer.j0("brandId")
        d_2.i.toJson(writer, customScalarAdapters, value.brandId)
        writer.j0("clientCreatedDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)
        writer.j0("clientId")
        d_2.m.toJson(writer, customScalarAdapters, value.clientId)
        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("createdDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.j0("lastModifiedDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.j0("type")
        d_2.i.toJson(writer, customScalarAdapters, value.type)
        writer.j0("userId")
        d_2.m.toJson(writer, customScalarAdapters, value.userId)
        writer.j0("version")
        d_2.k.toJson(writer, customScalarAdapters, value.version)
        writer.j0("brand")
        d_2.b(d_2.d(PointsDataAdapter)).toJson(writer, customScalarAdapters, value.brand)
        writer.j0("leftEye")
        d_2.b(d_2.a(d_2.b(d_2.d(ValuePropertyAdapter2)))).toJson(writer, customScalarAdapters,
            value.leftEye)
        writer.j0("rightEye")
        d_2.b(d_2.a(d_2.b(d_2.d(RightEyeAdapter3)))).toJson(writer, customScalarAdapters,
            value.rightEye)
        writer.j0("reminder")
        d_2.b(d_2.a(d_2.b(d_2.d(UsageSettingsAdapter)))).toJson(writer, customScalarAdapters, value.reminder)
        writer.j0("lensesReminderNotification")
        d_2.b(d_2.a(d_2.b(d_2.d(PairOfLensesAdapter)))).toJson(writer, customScalarAdapters,
            value.lensesReminderNotification)
        writer.j0("loyaltyPoints")
        d_2.b(d_2.a(d_2.b(d_2.d(PackInfoAdapter)))).toJson(writer, customScalarAdapters,
            value.loyaltyPoints)
        writer.j0("dependent")
        d_2.b(d_2.d(UserAdapter)).toJson(writer, customScalarAdapters,
            value.dependent)
    }

    /**
     * Positions must match the when branches: index 0 is id, 13 is version and 20 is dependent.
     * Adding a name means adding a branch with the next index, 21, in fromJson and a matching
     * entry in toJson.
     */
    private val RESPONSE_NAMES = listOf("id", "active", "labels", "createdManual", "locked",
        "brandId", "clientCreatedDateTime", "clientId", "consumerId", "createdDateTime",
        "lastModifiedDateTime", "type", "userId", "version", "brand", "leftEye", "rightEye",
        "reminder", "lensesReminderNotification", "loyaltyPoints", "dependent")
}
