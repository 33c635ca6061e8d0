/*
 * Maps one consumer lens record of AvailableConsumerLensesByAuthIdQuery to and from JSON. fromJson
 * walks the keys of the current object and matches each to an index in RESPONSE_NAMES. It parses
 * scalars with the Nullable* adapters and nested objects or lists with the other adapters of this
 * package, then builds ConsumerLens at the end of the object. writeData emits all 22 keys in a
 * fixed order, using the same adapter per key as the reader so that output reads back to an equal
 * value. The object's braces are neither read nor written here, so the adapter works when wrapped
 * with obj().
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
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

object CustomerProfileAdapter : Adapter<AvailableConsumerLensesByAuthIdQuery.ConsumerLens> {
    /**
     * A name's position in this list is the index that the when in fromJson switches on. Inserting
     * or reordering a name shifts every later branch, so the list and the branches must change
     * together; for example, "type" is at index 11 and lands in typeName.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "active", "labels", "createdManual", "locked", "brandId", "clientCreatedDateTime",
        "clientId", "consumerId", "createdDateTime", "lastModifiedDateTime", "type", "userId",
        "version", "brand", "dependent", "dependentId", "leftEye", "rightEye", "reminder",
        "lensesReminderNotification", "loyaltyPoints"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.ConsumerLens {
        // Each local starts null, so a key missing from the response yields null in ConsumerLens,
        // and a repeated key keeps its last value.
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
        // Holds the "type" key: the local is named typeName but is read and written under "type".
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
            // The branches do not depend on key order in the JSON; keys may arrive in any order
            // and are dispatched by index.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Untyped scalar: the value is kept as whatever Any the adapter produces, with no
                // conversion to a specific type.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable().list().nullable() accepts a null list as well as null entries inside
                // it; for example, [null, {...}] gives a list whose first element is null.
                2 -> labels =
                    LabelFieldsAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                3 -> createdManual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> clientCreatedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> clientId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> typeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> userId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                13 -> version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The brand key is parsed by PointsAdapter2, which yields a Brand2 holding only
                // its points list.
                14 -> brand = PointsAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                15 -> dependent = ConsumerAdapter4.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                16 -> dependentId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                17 -> leftEye = ValuePropertyAdapter3.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                18 -> rightEye = MapLauncher.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                19 -> reminder = LensPlanAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                20 -> lensesReminderNotification =
                    LensesPairAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                21 -> loyaltyPoints = RenneNixAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> {
                    // Arguments are positional and must follow ConsumerLens's constructor order;
                    // fields of one type, such as the several Any? ids, would be swapped silently
                    // if reordered.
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableConsumerLensesByAuthIdQuery.ConsumerLens
    ) {
        // toJson only forwards to writeData, which writes keys but not the enclosing braces.
        writeData(writer,customScalarAdapters,value)
    }

    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableConsumerLensesByAuthIdQuery.ConsumerLens
    ) {
        // Every key is written even when its value is null, so the output always has all 22 keys,
        // with null ones written as JSON null.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("labels")
        LabelFieldsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.labels)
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
        // The typeName field goes back out under "type", matching index 11 of RESPONSE_NAMES.
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("userId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("version")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("brand")
        // This must use the same adapter chain as the matching fromJson branch, or a written value
        // may not parse back; the same holds for each key below.
        PointsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("dependent")
        ConsumerAdapter4.obj().nullable()
            .toJson(writer, customScalarAdapters, value.dependent)
        writer.name("dependentId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dependentId)
        writer.name("leftEye")
        ValuePropertyAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.leftEye)
        writer.name("rightEye")
        // rightEye uses MapLauncher where leftEye uses ValuePropertyAdapter3; each side pairs its
        // own adapter in both directions.
        MapLauncher.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rightEye)
        writer.name("reminder")
        LensPlanAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reminder)
        writer.name("lensesReminderNotification")
        LensesPairAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lensesReminderNotification)
        writer.name("loyaltyPoints")
        // This is the last key written. writeData opens and closes no object, so its output is
        // valid only inside an object started by the caller or the obj() wrapper.
        RenneNixAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.loyaltyPoints)
    }
}
