/*
 * Converts one lens record from a CustomerQuery response between JSON and its Kotlin object.
 * fromJson keeps a local variable for each field and fills whichever fields the reader presents,
 * in any order. It builds the record once the loop ends, so absent fields stay null. Scalars go
 * through the library's nullable adapters. Nested objects and lists go through other adapters in
 * this package, wrapped so they open objects and accept null. toJson writes all twenty fields in
 * the order of RESPONSE_NAMES, nulls included.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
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

object AvailableLensesAdapter : Adapter<CustomerQuery.AvailableConsumerLensesByAuthID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.AvailableConsumerLensesByAuthID {
    // Each variable starts null and keeps that value unless its field appears. If a name occurs
    // twice, the later value wins, because the branch simply reassigns the variable.
    var id: Any? = null
    var active: Boolean? = null
    var labels: List<CustomerQuery.Label3?>? = null
    var createdManual: Boolean? = null
    var locked: Boolean? = null
    var brandId: String? = null
    // The id, date-time and other id fields are typed Any? because NullableAnyAdapter hands back
    // whatever JSON value is present without converting it to a specific type.
    var clientCreatedDateTime: Any? = null
    var clientId: Any? = null
    var consumerId: Any? = null
    var createdDateTime: Any? = null
    var lastModifiedDateTime: Any? = null
    var type: String? = null
    var userId: Any? = null
    var version: Int? = null
    var brand: CustomerQuery.Brand5? = null
    var leftEye: List<CustomerQuery.LeftEye2?>? = null
    var rightEye: List<CustomerQuery.RightEye2?>? = null
    var reminder: List<CustomerQuery.Reminder1?>? = null
    var lensesReminderNotification: List<CustomerQuery.LensesReminderNotification?>? = null
    var loyaltyPoints: List<CustomerQuery.LoyaltyPoint1?>? = null

    while (true) {
      // selectName gives the position of the next field name in RESPONSE_NAMES, and the branch
      // numbers are those positions. Inserting a name anywhere but at the end of that list would
      // shift every later branch onto the wrong field. Any result not matched here leaves the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> active = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        // The wrappers apply from the outside in. The last nullable lets the whole field be JSON
        // null, list reads an array, the inner nullable lets each element be null, and obj opens
        // each element's object before Label3Adapter reads its fields. For example, "labels":
        // [null, {...}] yields a two-element list whose first entry is null, while "labels": null
        // yields null.
        2 -> labels = Label3Adapter.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        3 -> createdManual = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        4 -> locked = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        5 -> brandId = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        6 -> clientCreatedDateTime = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        7 -> clientId = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        8 -> consumerId = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        9 -> createdDateTime = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        10 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        11 -> type = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        12 -> userId = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        13 -> version = NullableIntAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        // brand is a single object, not a list, so it has only the obj and nullable wrappers.
        // PointsJsonAdapter reads its fields into a Brand5.
        14 -> brand = PointsJsonAdapter.obj().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        // The four list fields from here on use the same chain as labels (null, or an array of
        // null or objects), each with its own element adapter.
        15 -> leftEye = PropertyValueAdapter5.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        16 -> rightEye = RightEye2Adapter.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        17 -> reminder = Reminder1JsonAdapter.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        18 -> lensesReminderNotification = LensesReminderNotificationAdapter.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        19 -> loyaltyPoints = LoyaltyPointAdapter.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    // The record is built only after the loop, so it reflects every field read, whatever order the
    // names arrived in.
    return CustomerQuery.AvailableConsumerLensesByAuthID(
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
    )
  }

  /**
   * Writes names and values only, with no beginObject or endObject, so a caller such as an obj()
   * wrapper must open and close the surrounding object. Every field is written, a null one as JSON
   * null, so the output has all twenty keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.AvailableConsumerLensesByAuthID) {
    writer.name("id")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.id,
    )
    writer.name("active")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.active,
    )
    writer.name("labels")
    // This must use the same adapter chain as the read of labels in fromJson, or written output
    // would not read back into the same shape.
    Label3Adapter.obj().nullable().list().nullable().toJson(
        writer,
        customScalarAdapters,
        value.labels,
    )
    writer.name("createdManual")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.createdManual,
    )
    writer.name("locked")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.locked,
    )
    writer.name("brandId")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.brandId,
    )
    writer.name("clientCreatedDateTime")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.clientCreatedDateTime,
    )
    writer.name("clientId")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.clientId,
    )
    writer.name("consumerId")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.consumerId,
    )
    writer.name("createdDateTime")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.createdDateTime,
    )
    writer.name("lastModifiedDateTime")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.lastModifiedDateTime,
    )
    writer.name("type")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.type,
    )
    writer.name("userId")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.userId,
    )
    writer.name("version")
    NullableIntAdapter.toJson(
        writer,
        customScalarAdapters,
        value.version,
    )
    writer.name("brand")
    // This uses the same PointsJsonAdapter as fromJson, so brand round-trips as one nullable
    // object.
    PointsJsonAdapter.obj().nullable().toJson(
        writer,
        customScalarAdapters,
        value.brand,
    )
    writer.name("leftEye")
    PropertyValueAdapter5.obj().nullable().list().nullable().toJson(
        writer,
        customScalarAdapters,
        value.leftEye,
    )
    writer.name("rightEye")
    RightEye2Adapter.obj().nullable().list().nullable().toJson(
        writer,
        customScalarAdapters,
        value.rightEye,
    )
    writer.name("reminder")
    Reminder1JsonAdapter.obj().nullable().list().nullable().toJson(
        writer,
        customScalarAdapters,
        value.reminder,
    )
    writer.name("lensesReminderNotification")
    LensesReminderNotificationAdapter.obj().nullable().list().nullable().toJson(
        writer,
        customScalarAdapters,
        value.lensesReminderNotification,
    )
    writer.name("loyaltyPoints")
    LoyaltyPointAdapter.obj().nullable().list().nullable().toJson(
        writer,
        customScalarAdapters,
        value.loyaltyPoints,
    )
  }

  /**
   * The order of this list defines the branch numbers in fromJson. toJson writes its names as
   * literals and does not consult this list, so renaming a field means changing both places.
   */
  private val RESPONSE_NAMES = listOf("id", "active", "labels", "createdManual", "locked", "brandId", "clientCreatedDateTime", "clientId", "consumerId", "createdDateTime", "lastModifiedDateTime", "type", "userId", "version", "brand", "leftEye", "rightEye", "reminder", "lensesReminderNotification", "loyaltyPoints")
}
