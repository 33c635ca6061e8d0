package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes CustomerQuery.AvailableConsumerLensesByAuthID, which has 20 fields. Each
 * field's adapter expression appears once in fromJson and once in toJson, and the two must stay
 * identical.
 */
object AvailableLensesAdapter : b_2<CustomerQuery.AvailableConsumerLensesByAuthID> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.AvailableConsumerLensesByAuthID {
    var id: Any? = null
    var active: Boolean? = null
    var labels: List<CustomerQuery.Label3?>? = null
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
    var brand: CustomerQuery.Brand5? = null
    var leftEye: List<CustomerQuery.LeftEye2?>? = null
    var rightEye: List<CustomerQuery.RightEye2?>? = null
    var reminder: List<CustomerQuery.Reminder1?>? = null
    var lensesReminderNotification: List<CustomerQuery.LensesReminderNotification?>? = null
    var loyaltyPoints: List<CustomerQuery.LoyaltyPoint1?>? = null

    // Each branch number is a position in RESPONSE_NAMES. For example, 13 is "version", the
    // fourteenth entry, and 19 is "loyaltyPoints". Any other result ends the loop and leaves
    // unseen fields null. A repeated key overwrites the earlier value.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> active = d_2.l.fromJson(
            reader,
            customScalarAdapters,
        )
        // The six list fields all use the same four-layer composition around their element
        // adapter. Their declared types allow both a null list and null elements.
        2 -> labels = d_2.b(d_2.a(d_2.b(d_2.d(Label3Adapter)))).fromJson(
            reader,
            customScalarAdapters,
        )
        3 -> createdManual = d_2.l.fromJson(
            reader,
            customScalarAdapters,
        )
        4 -> locked = d_2.l.fromJson(
            reader,
            customScalarAdapters,
        )
        5 -> brandId = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        6 -> clientCreatedDateTime = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        7 -> clientId = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        8 -> consumerId = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        9 -> createdDateTime = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        10 -> lastModifiedDateTime = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        11 -> type = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        12 -> userId = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        13 -> version = d_2.k.fromJson(
            reader,
            customScalarAdapters,
        )
        14 -> brand = d_2.b(d_2.d(PointsJsonAdapter)).fromJson(
            reader,
            customScalarAdapters,
        )
        // leftEye is handled with PropertyValueAdapter5, while rightEye uses RightEye2Adapter.
        // toJson uses the same pairing, so changing one side alone breaks the symmetry.
        15 -> leftEye = d_2.b(d_2.a(d_2.b(d_2.d(PropertyValueAdapter5)))).fromJson(
            reader,
            customScalarAdapters,
        )
        16 -> rightEye = d_2.b(d_2.a(d_2.b(d_2.d(RightEye2Adapter)))).fromJson(
            reader,
            customScalarAdapters,
        )
        17 -> reminder = d_2.b(d_2.a(d_2.b(d_2.d(Reminder1JsonAdapter)))).fromJson(
            reader,
            customScalarAdapters,
        )
        18 -> lensesReminderNotification = d_2.b(d_2.a(d_2.b(d_2.d(LensesReminderNotificationAdapter)))).fromJson(
            reader,
            customScalarAdapters,
        )
        19 -> loyaltyPoints = d_2.b(d_2.a(d_2.b(d_2.d(LoyaltyPointAdapter)))).fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    // Values are passed through exactly as read. Nothing is checked for presence, so a key missing
    // from the input reaches the caller as null.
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
   * Writes all 20 keys in RESPONSE_NAMES order. Null values go to the field adapter instead of the
   * key being skipped.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.AvailableConsumerLensesByAuthID) {
    writer.j0("id")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.id,
    )
    writer.j0("active")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.active,
    )
    writer.j0("labels")
    d_2.b(d_2.a(d_2.b(d_2.d(Label3Adapter)))).toJson(
        writer,
        customScalarAdapters,
        value.labels,
    )
    writer.j0("createdManual")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.createdManual,
    )
    writer.j0("locked")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.locked,
    )
    writer.j0("brandId")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.brandId,
    )
    writer.j0("clientCreatedDateTime")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.clientCreatedDateTime,
    )
    writer.j0("clientId")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.clientId,
    )
    writer.j0("consumerId")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.consumerId,
    )
    writer.j0("createdDateTime")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.createdDateTime,
    )
    writer.j0("lastModifiedDateTime")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.lastModifiedDateTime,
    )
    writer.j0("type")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.type,
    )
    writer.j0("userId")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.userId,
    )
    writer.j0("version")
    d_2.k.toJson(
        writer,
        customScalarAdapters,
        value.version,
    )
    writer.j0("brand")
    d_2.b(d_2.d(PointsJsonAdapter)).toJson(
        writer,
        customScalarAdapters,
        value.brand,
    )
    writer.j0("leftEye")
    d_2.b(d_2.a(d_2.b(d_2.d(PropertyValueAdapter5)))).toJson(
        writer,
        customScalarAdapters,
        value.leftEye,
    )
    writer.j0("rightEye")
    d_2.b(d_2.a(d_2.b(d_2.d(RightEye2Adapter)))).toJson(
        writer,
        customScalarAdapters,
        value.rightEye,
    )
    writer.j0("reminder")
    d_2.b(d_2.a(d_2.b(d_2.d(Reminder1JsonAdapter)))).toJson(
        writer,
        customScalarAdapters,
        value.reminder,
    )
    writer.j0("lensesReminderNotification")
    d_2.b(d_2.a(d_2.b(d_2.d(LensesReminderNotificationAdapter)))).toJson(
        writer,
        customScalarAdapters,
        value.lensesReminderNotification,
    )
    writer.j0("loyaltyPoints")
    d_2.b(d_2.a(d_2.b(d_2.d(LoyaltyPointAdapter)))).toJson(
        writer,
        customScalarAdapters,
        value.loyaltyPoints,
    )
  }

  /**
   * The order matters because fromJson's branch numbers index this list. Inserting a name means
   * renumbering every later branch. The list has 20 entries, matching branches 0..19.
   */
  private val RESPONSE_NAMES = listOf("id", "active", "labels", "createdManual", "locked", "brandId", "clientCreatedDateTime", "clientId", "consumerId", "createdDateTime", "lastModifiedDateTime", "type", "userId", "version", "brand", "leftEye", "rightEye", "reminder", "lensesReminderNotification", "loyaltyPoints")
}
