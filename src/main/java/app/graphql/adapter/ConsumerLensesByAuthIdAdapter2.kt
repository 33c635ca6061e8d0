/*
 * Maps one consumer-lenses record of CustomerQuery between JSON and the ConsumerLensesByAuthID
 * class. fromJson reads the fields of an object that is already open into local variables, picking
 * each by its position in RESPONSE_NAMES, and builds the object once the loop ends. toJson writes
 * the same fields in the same order. Scalars go through the library's nullable adapters, while
 * nested objects and lists go to other adapters in this package, wrapped with obj(), nullable()
 * and list(). Neither method writes the braces of this object itself.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object ConsumerLensesByAuthIdAdapter2 : Adapter<CustomerQuery.ConsumerLensesByAuthID> {
    /**
     * A name's position in this list is the number matched in the when of fromJson, so "id" is 0
     * and "dependent" is 20. Inserting or reordering a name without renumbering the branches would
     * store values in the wrong variables.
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

    /**
     * Every field starts as null and only changes if its name is read, so a missing key and an
     * explicit JSON null give the same result. If a name occurs twice, the later value wins
     * because each branch simply overwrites its variable.
     */
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): CustomerQuery.ConsumerLensesByAuthID {
        // Identifiers and timestamps are typed Any? and read with NullableAnyAdapter, so no
        // parsing into a date or number type happens here.
        var id: Any? = null
        var active: Boolean? = null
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
        var version: Int? = null
        var brand: CustomerQuery.Brand3? = null
        var leftEye: List<CustomerQuery.LeftEye1?>? = null
        var rightEye: List<CustomerQuery.RightEye1?>? = null
        var reminder: List<CustomerQuery.Reminder?>? = null
        var lensesReminderNotification: List<CustomerQuery.LensesReminderNotification?>? = null
        var loyaltyPoints: List<CustomerQuery.LoyaltyPoint?>? = null
        var dependent: CustomerQuery.Dependent1? = null

        // The loop runs until selectName gives a result outside 0 to 20, which ends the reading of
        // this object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: obj() handles one Label1 object, the first
                // nullable() allows a null element, list() reads a JSON array, and the outer
                // nullable() allows the whole field to be null. For example, an array holding null
                // and then one object becomes a two-element list whose first item is null, and a
                // plain null becomes null.
                2 -> labels = Label1Adapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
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
                // brand and dependent are single nullable objects with no list() in the chain, so
                // they are read as an object or null, not as an array.
                14 -> brand = Brand3Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> leftEye = LeftEyeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                16 -> rightEye = RightEyeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> reminder = ReminderJsonAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                18 -> lensesReminderNotification = LensesReminderNotificationAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                19 -> loyaltyPoints = LoyaltyPointAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                20 -> dependent = Dependent1Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The record is built only after the whole object has been consumed, so it never holds
        // partly read data.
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
     * Writes all 21 names in the order of RESPONSE_NAMES, each one even when its value is null, so
     * the written keys match the names fromJson looks for.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerQuery.ConsumerLensesByAuthID,
    ) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("labels")
        // Uses the same wrapper chain as the matching read, so a null list is written as null and
        // null elements inside it as null entries.
        Label1Adapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.labels)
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
        // Each nested adapter is wrapped exactly as in fromJson, and changing a chain on one side
        // only would make the two directions disagree on the shape of that field.
        Brand3Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("leftEye")
        LeftEyeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.leftEye)
        writer.name("rightEye")
        RightEyeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rightEye)
        writer.name("reminder")
        ReminderJsonAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reminder)
        writer.name("lensesReminderNotification")
        LensesReminderNotificationAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lensesReminderNotification)
        writer.name("loyaltyPoints")
        LoyaltyPointAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.loyaltyPoints)
        writer.name("dependent")
        Dependent1Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.dependent)
    }
}
