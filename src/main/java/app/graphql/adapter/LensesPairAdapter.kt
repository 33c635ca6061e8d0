package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object LensesPairAdapter : b_2<AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2 {
      var active: Boolean? = null
      var locked: Boolean? = null
      // clientId, consumerLensesId and the three DateTime fields are typed Any?, so nothing here
      // checks their shape. Code using them has to cast.
      var clientId: Any? = null
      var consumerLensesId: Any? = null
      var notifyAboutPairExpiration: Boolean? = null
      // buyNewPackAt, the two notification dates and renewPairOfLensesAt stay plain strings. This
      // adapter does no date parsing.
      var buyNewPackAt: String? = null
      var createdDateTime: Any? = null
      var clientCreatedDateTime: Any? = null
      var lastModifiedDateTime: Any? = null
      var firstNotificationDate: String? = null
      var secondNotificationDate: String? = null
      var renewPairOfLensesAt: String? = null
      var type: String? = null
      while (true) {
        // There are thirteen branches, numbered 0–12 in RESPONSE_KEYS order. Adding or removing a
        // key means renumbering every later branch. Neighbouring fields often share a type, so a
        // mismatch fills the wrong variable without any error.
        when (reader.R0(RESPONSE_KEYS)) {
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
      return AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2(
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

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2,
    ) {
      // Mirrors fromJson field by field, with the same per-field readers, in RESPONSE_KEYS order.
      // Nulls are passed on unchecked.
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

    private val RESPONSE_KEYS = listOf("active", "locked", "clientId", "consumerLensesId", "notifyAboutPairExpiration", "buyNewPackAt", "createdDateTime", "clientCreatedDateTime", "lastModifiedDateTime", "firstNotificationDate", "secondNotificationDate", "renewPairOfLensesAt", "type")
  }
