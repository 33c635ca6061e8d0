package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Adapter for CustomerQuery.ConsumerLensesByAuthID. It has 13 scalar fields, the brand and
 * dependent objects, and six lists, and each nested type is delegated to its own adapter.
 */
object ConsumerLensesByAuthIdAdapter2 : r3.b_2<CustomerQuery.ConsumerLensesByAuthID> {
    /**
     * There are 21 names here, and branches 0 to 20 in fromJson are their positions. A name added
     * in the middle shifts every later branch number.
     */
    private val RESPONSE_NAMES = listOf(
            "id",
            "active",
            "labels",
            "createdManual",
            "locked",
            "brandId",
            "clientCreatedDateTime",
            "clientId",
            "consumerId",
            "createdDateTime",
            "lastModifiedDateTime",
            "type",
            "userId",
            "version",
            "brand",
            "leftEye",
            "rightEye",
            "reminder",
            "lensesReminderNotification",
            "loyaltyPoints",
            "dependent"
    )

    override fun fromJson(
            reader: v3.f_2,
            customScalarAdapters: r3.q_2,
    ): CustomerQuery.ConsumerLensesByAuthID {
        var id: Any? = null
        var active: Boolean? = null
        // List fields are nullable at two levels: the list itself may be null, and so may each
        // element.
        var labels: List<CustomerQuery.Label1?>? = null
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
        // version is the only Int. The ids, userId and the DateTime fields are Any? and keep
        // whatever value is read.
        var version: Int? = null
        var brand: CustomerQuery.Brand3? = null
        var leftEye: List<CustomerQuery.LeftEye1?>? = null
        var rightEye: List<CustomerQuery.RightEye1?>? = null
        var reminder: List<CustomerQuery.Reminder?>? = null
        var lensesReminderNotification: List<CustomerQuery.LensesReminderNotification?>? = null
        var loyaltyPoints: List<CustomerQuery.LoyaltyPoint?>? = null
        var dependent: CustomerQuery.Dependent1? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = r3.d_2.m.fromJson(reader, customScalarAdapters)
                1 -> active = r3.d_2.l.fromJson(reader, customScalarAdapters)
                // The nesting mirrors List<CustomerQuery.Label1?>?. leftEye, rightEye, reminder,
                // lensesReminderNotification and loyaltyPoints use the same shape with their own
                // element adapters.
                2 -> labels = r3.d_2.b(r3.d_2.a(
                        r3.d_2.b(r3.d_2.d(
                           Label1Adapter, false, 1, null
                        ))
                )).fromJson(reader, customScalarAdapters)
                3 -> createdManual = r3.d_2.l.fromJson(reader, customScalarAdapters)
                4 -> locked = r3.d_2.l.fromJson(reader, customScalarAdapters)
                5 -> brandId = r3.d_2.i.fromJson(reader, customScalarAdapters)
                6 -> clientCreatedDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
                7 -> clientId = r3.d_2.m.fromJson(reader, customScalarAdapters)
                8 -> consumerId = r3.d_2.m.fromJson(reader, customScalarAdapters)
                9 -> createdDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
                10 -> lastModifiedDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
                11 -> type = r3.d_2.i.fromJson(reader, customScalarAdapters)
                12 -> userId = r3.d_2.m.fromJson(reader, customScalarAdapters)
                13 -> version = r3.d_2.k.fromJson(reader, customScalarAdapters)
                14 -> brand = r3.d_2.b(r3.d_2.d(
                        Brand3Adapter, false, 1, null
                )).fromJson(reader, customScalarAdapters)
                // The left and right eye use separate adapters and separate element types, so the
                // two sides are held in separate lists.
                15 -> leftEye = r3.d_2.b(r3.d_2.a(
                        r3.d_2.b(r3.d_2.d(
                          LeftEyeAdapter, false, 1, null
                        ))
                )).fromJson(reader, customScalarAdapters)
                16 -> rightEye = r3.d_2.b(r3.d_2.a(
                        r3.d_2.b(r3.d_2.d(
                           RightEyeAdapter, false, 1, null
                        ))
                )).fromJson(reader, customScalarAdapters)
                // reminder and lensesReminderNotification are distinct lists. ReminderJsonAdapter
                // yields Reminder1 elements, and LensesReminderNotificationAdapter yields
                // LensesReminderNotification1 elements.
                17 -> reminder = r3.d_2.b(r3.d_2.a(
                        r3.d_2.b(r3.d_2.d(
                          ReminderJsonAdapter, false, 1, null
                        ))
                )).fromJson(reader, customScalarAdapters)
                18 -> lensesReminderNotification = r3.d_2.b(r3.d_2.a(
                        r3.d_2.b(r3.d_2.d(
                             LensesReminderNotificationAdapter, false, 1, null
                        ))
                )).fromJson(reader, customScalarAdapters)
                19 -> loyaltyPoints = r3.d_2.b(r3.d_2.a(
                        r3.d_2.b(r3.d_2.d(
                           LoyaltyPointAdapter2, false, 1, null
                        ))
                )).fromJson(reader, customScalarAdapters)
                // Index 20 is the last listed name, and any other result ends the loop.
                20 -> dependent = r3.d_2.b(r3.d_2.d(
                        Dependent1Adapter, false, 1, null
                )).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields not seen before the loop ends reach the constructor as null. Nothing is defaulted
        // or checked here.
        return CustomerQuery.ConsumerLensesByAuthID(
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

    /**
     * Handles all 21 fields in list order, null or not, with the same adapter chain fromJson uses
     * for each field.
     */
    override fun toJson(
            writer: v3.g_2,
            customScalarAdapters: r3.q_2,
            value: CustomerQuery.ConsumerLensesByAuthID,
    ) {
        writer.j0("id")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("active")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("labels")
        // This chain is identical to branch 2 of fromJson, so reading and writing labels agree on
        // one shape.
        r3.d_2.b(r3.d_2.a(
                r3.d_2.b(r3.d_2.d(
                   Label1Adapter, false, 1, null
                ))
        )).toJson(writer, customScalarAdapters, value.labels)
        writer.j0("createdManual")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.createdManual)
        writer.j0("locked")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.locked)
        writer.j0("brandId")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.brandId)
        writer.j0("clientCreatedDateTime")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)
        writer.j0("clientId")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.clientId)
        writer.j0("consumerId")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("createdDateTime")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.j0("lastModifiedDateTime")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.j0("type")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.type)
        writer.j0("userId")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.userId)
        writer.j0("version")
        r3.d_2.k.toJson(writer, customScalarAdapters, value.version)
        writer.j0("brand")
        r3.d_2.b(r3.d_2.d(
               Brand3Adapter, false, 1, null
        )).toJson(writer, customScalarAdapters, value.brand)
        writer.j0("leftEye")
        r3.d_2.b(r3.d_2.a(
                r3.d_2.b(r3.d_2.d(
                  LeftEyeAdapter, false, 1, null
                ))
        )).toJson(writer, customScalarAdapters, value.leftEye)
        writer.j0("rightEye")
        r3.d_2.b(r3.d_2.a(
                r3.d_2.b(r3.d_2.d(
                  RightEyeAdapter, false, 1, null
                ))
        )).toJson(writer, customScalarAdapters, value.rightEye)
        writer.j0("reminder")
        r3.d_2.b(r3.d_2.a(
                r3.d_2.b(r3.d_2.d(
                  ReminderJsonAdapter, false, 1, null
                ))
        )).toJson(writer, customScalarAdapters, value.reminder)
        writer.j0("lensesReminderNotification")
        r3.d_2.b(r3.d_2.a(
                r3.d_2.b(r3.d_2.d(
                   LensesReminderNotificationAdapter, false, 1, null
                ))
        )).toJson(writer, customScalarAdapters, value.lensesReminderNotification)
        writer.j0("loyaltyPoints")
        r3.d_2.b(r3.d_2.a(
                r3.d_2.b(r3.d_2.d(
                   LoyaltyPointAdapter2, false, 1, null
                ))
        )).toJson(writer, customScalarAdapters, value.loyaltyPoints)
        writer.j0("dependent")
        r3.d_2.b(r3.d_2.d(
               Dependent1Adapter, false, 1, null
        )).toJson(writer, customScalarAdapters, value.dependent)
    }
}
