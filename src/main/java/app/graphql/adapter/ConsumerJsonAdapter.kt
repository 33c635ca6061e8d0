/*
 * Converts one ConsumerLensesByAuthID result object to and from JSON, member by member, without
 * opening or closing the enclosing braces, which a caller such as an obj() wrapper handles.
 * fromJson takes the members in whatever order they arrive. It matches each name against
 * RESPONSE_NAMES, stores the decoded value in a local, and builds the result once the loop ends.
 * toJson writes all twenty-one members back in the fixed RESPONSE_NAMES order. Scalars go through
 * the library's nullable scalar adapters. Nested objects and lists go to other adapters in this
 * package, wrapped in obj(), nullable() and list().
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConsumerJsonAdapter: Adapter<ConsumerLensesQuery.ConsumerLensesByAuthID> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ConsumerLensesQuery.ConsumerLensesByAuthID {
        // Each local starts as null and stays null when its member never appears, so a missing
        // member and an explicit JSON null give the same result. If a name appears twice, the
        // later value overwrites the earlier one.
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

        // Any index the when does not list, including the reader's -1 once no members remain,
        // reaches else and ends the loop. Example: for {"version": 3, "locked": true} the first
        // pass hits branch 13, the second hits branch 4, and the third exits.
        loop@ while (true) {
            // The returned number is the member's position in RESPONSE_NAMES, so each branch
            // number below must equal the index of its name in that list.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and the other members read with NullableAnyAdapter are kept as whatever
                // untyped value that adapter yields, with no conversion to a specific type here.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The six list fields, labels, leftEye, rightEye, reminder,
                // lensesReminderNotification and loyaltyPoints, share one wrapping pattern around
                // their element adapter. brand and dependent use the same pattern without the
                // list() layer.
                2 -> labels = LabelAdapter3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> createdManual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> clientCreatedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> clientId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> userId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                13 -> version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // brand is a single nullable object: a JSON null gives null, and the inner object
                // adapter is never called.
                14 -> brand = PointsDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Reading outward, obj() handles one element's braces, the inner nullable() lets
                // an element be null, list() reads the array, and the outer nullable() lets the
                // whole member be null. Example: "leftEye": null gives null, [] gives an empty
                // list, and [null, {...}] gives two entries, the first null.
                15 -> leftEye = ValuePropertyAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                16 -> rightEye = RightEyeAdapter3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> reminder = UsageSettingsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                18 -> lensesReminderNotification = PairOfLensesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                19 -> loyaltyPoints = PackInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                20 -> dependent = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No member is required, so an empty JSON object still produces a result with every
        // property null.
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

    /**
     * All twenty-one names are written in RESPONSE_NAMES order, and a null property becomes an
     * explicit JSON null rather than being left out. Each name call must directly precede its
     * value's adapter call, because the writer pairs them in sequence.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsumerLensesQuery.ConsumerLensesByAuthID
    ) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("labels")
        LabelAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.labels)
        writer.name("createdManual")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.createdManual)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
        writer.name("brandId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("clientCreatedDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)
        writer.name("clientId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.name("lastModifiedDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("userId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("version")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("brand")
        PointsDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("leftEye")
        ValuePropertyAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.leftEye)
        writer.name("rightEye")
        RightEyeAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.rightEye)
        writer.name("reminder")
        UsageSettingsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reminder)
        writer.name("lensesReminderNotification")
        PairOfLensesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.lensesReminderNotification)
        writer.name("loyaltyPoints")
        PackInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.loyaltyPoints)
        writer.name("dependent")
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.dependent)
    }

    /**
     * Inserting or removing a name shifts the index of every later name, so the fromJson branches
     * must be renumbered to match. For example, leftEye sits at position 15, which is why branch
     * 15 decodes it.
     */
    private val RESPONSE_NAMES = listOf("id", "active", "labels", "createdManual", "locked",
        "brandId", "clientCreatedDateTime", "clientId", "consumerId", "createdDateTime",
        "lastModifiedDateTime", "type", "userId", "version", "brand", "leftEye", "rightEye",
        "reminder", "lensesReminderNotification", "loyaltyPoints", "dependent")
}
