package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes one ConsumerLens. Any field whose key never appears in the input stays null in
 * the result.
 */
object CustomerProfileAdapter : b_2<AvailableConsumerLensesByAuthIdQuery.ConsumerLens> {
    /**
     * Branch numbers in fromJson and key order in writeData line up with positions in this list.
     * Inserting or reordering a name means renumbering every later branch, or values land in the
     * wrong variables.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "active", "labels", "createdManual", "locked", "brandId", "clientCreatedDateTime",
        "clientId", "consumerId", "createdDateTime", "lastModifiedDateTime", "type", "userId",
        "version", "brand", "dependent", "dependentId", "leftEye", "rightEye", "reminder",
        "lensesReminderNotification", "loyaltyPoints"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableConsumerLensesByAuthIdQuery.ConsumerLens {
        // Every field starts null, so a key that is absent yields null rather than a default
        // value.
        var id: Any? = null
        var active: Boolean? = null
        var labels: List<AvailableConsumerLensesByAuthIdQuery.Label2?>? = null
        var createdManual: Boolean? = null
        var locked: Boolean? = null
        var brandId: String? = null
        var clientCreatedDateTime: Any? = null
        var clientId: Any? = null
        var consumerId: Any? = null
        var createdDateTime: Any? = null
        var lastModifiedDateTime: Any? = null
        var typeName: String? = null
        var userId: Any? = null
        var version: Int? = null
        var brand: AvailableConsumerLensesByAuthIdQuery.Brand2? = null
        var dependent: AvailableConsumerLensesByAuthIdQuery.Dependent2? = null
        var dependentId: Any? = null
        var leftEye: List<AvailableConsumerLensesByAuthIdQuery.LeftEye2?>? = null
        var rightEye: List<AvailableConsumerLensesByAuthIdQuery.RightEye2?>? = null
        var reminder: List<AvailableConsumerLensesByAuthIdQuery.Reminder2?>? = null
        var lensesReminderNotification: List<AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2?>? = null
        var loyaltyPoints: List<AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2?>? = null
        //Parse JSON
        while (true) {
            // Each branch assigns outright, so a second match for the same index replaces the
            // earlier value.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> active = d_2.l.fromJson(reader, customScalarAdapters)
                2 -> labels =
                    d_2.b(d_2.a(d_2.b(d_2.d(LabelFieldsAdapter, false, 1, null))))
                        .fromJson(reader, customScalarAdapters)

                3 -> createdManual = d_2.l.fromJson(reader, customScalarAdapters)
                4 -> locked = d_2.l.fromJson(reader, customScalarAdapters)
                5 -> brandId = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> clientCreatedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                7 -> clientId = d_2.m.fromJson(reader, customScalarAdapters)
                8 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                9 -> createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                10 -> lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                // Index 11 is the JSON key "type", held in typeName. writeData writes it back
                // under "type".
                11 -> typeName = d_2.i.fromJson(reader, customScalarAdapters)
                12 -> userId = d_2.m.fromJson(reader, customScalarAdapters)
                13 -> version = d_2.k.fromJson(reader, customScalarAdapters)
                // brand goes through PointsAdapter2, whose Brand2 carries only the "points" list.
                14 -> brand = d_2.b(d_2.d(PointsAdapter2, false, 1, null))
                    .fromJson(reader, customScalarAdapters)

                15 -> dependent = d_2.b(d_2.d(ConsumerAdapter4, false, 1, null))
                    .fromJson(reader, customScalarAdapters)

                16 -> dependentId = d_2.m.fromJson(reader, customScalarAdapters)
                17 -> leftEye = d_2.b(d_2.a(d_2.b(d_2.d(ValuePropertyAdapter3, false, 1, null))))
                    .fromJson(reader, customScalarAdapters)

                18 -> rightEye = d_2.b(d_2.a(d_2.b(d_2.d(MapLauncher, false, 1, null))))
                    .fromJson(reader, customScalarAdapters)

                19 -> reminder = d_2.b(d_2.a(d_2.b(d_2.d(LensPlanAdapter, false, 1, null))))
                    .fromJson(reader, customScalarAdapters)

                20 -> lensesReminderNotification =
                    d_2.b(d_2.a(d_2.b(d_2.d(LensesPairAdapter, false, 1, null))))
                        .fromJson(reader, customScalarAdapters)

                21 -> loyaltyPoints = d_2.b(d_2.a(d_2.b(d_2.d(RenneNixAdapter, false, 1, null))))
                    .fromJson(reader, customScalarAdapters)

                else -> {
                    // Any index without a branch ends the loop and builds the result from whatever
                    // was collected. Arguments are positional and several are Any?, so swapping
                    // two of them still compiles. Keep this order matching the constructor.
                    return AvailableConsumerLensesByAuthIdQuery.ConsumerLens(
                        id,
                        active,
                        labels,
                        createdManual,
                        locked,
                        brandId,
                        clientCreatedDateTime,
                        clientId,
                        consumerId,
                        createdDateTime,
                        lastModifiedDateTime,
                        typeName,
                        userId,
                        version,
                        brand,
                        dependent,
                        dependentId,
                        leftEye,
                        rightEye,
                        reminder,
                        lensesReminderNotification,
                        loyaltyPoints
                    )
                }
            }
        }
    }

    /**
     * Only delegates. The field list lives in writeData.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: AvailableConsumerLensesByAuthIdQuery.ConsumerLens
    ) {
        writeData(writer,customScalarAdapters,value)
    }

    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: AvailableConsumerLensesByAuthIdQuery.ConsumerLens
    ) {
        // Keys are written in the same order as RESPONSE_NAMES, each through the same adapter
        // chain fromJson uses, so a written object reads back into the same fields.
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("active")
        d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("labels")
        d_2.b(d_2.a(d_2.b(d_2.d(LabelFieldsAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.labels)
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
        // Written as "type", not "typeName", to match the key fromJson reads at index 11.
        writer.j0("type")
        d_2.i.toJson(writer, customScalarAdapters, value.typeName)
        writer.j0("userId")
        d_2.m.toJson(writer, customScalarAdapters, value.userId)
        writer.j0("version")
        d_2.k.toJson(writer, customScalarAdapters, value.version)
        writer.j0("brand")
        d_2.b(d_2.d(PointsAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.brand)
        writer.j0("dependent")
        d_2.b(d_2.d(ConsumerAdapter4, false, 1, null))
            .toJson(writer, customScalarAdapters, value.dependent)
        writer.j0("dependentId")
        d_2.m.toJson(writer, customScalarAdapters, value.dependentId)
        writer.j0("leftEye")
        d_2.b(d_2.a(d_2.b(d_2.d(ValuePropertyAdapter3, false, 1, null)))).toJson(writer, customScalarAdapters, value.leftEye)
        writer.j0("rightEye")
        d_2.b(d_2.a(d_2.b(d_2.d(MapLauncher, false, 1, null)))).toJson(writer, customScalarAdapters, value.rightEye)
        writer.j0("reminder")
        d_2.b(d_2.a(d_2.b(d_2.d(LensPlanAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.reminder)
        writer.j0("lensesReminderNotification")
        d_2.b(d_2.a(d_2.b(d_2.d(LensesPairAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.lensesReminderNotification)
        writer.j0("loyaltyPoints")
        d_2.b(d_2.a(d_2.b(d_2.d(RenneNixAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.loyaltyPoints)
    }
}
