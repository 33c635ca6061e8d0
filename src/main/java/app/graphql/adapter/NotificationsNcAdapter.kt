package app.graphql.adapter

import app.graphql.operations.NotificationsQueryData
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Wraps the notificationsNCByAuthId list, whose entries are built by NotificationAdapter3. The
 * list stays null when its key is absent.
 */
object NotificationsNcAdapter : b_2<NotificationsQueryData.NotificationsNcData> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      NotificationsQueryData.NotificationsNcData {
    var notificationsNCByAuthId: List<NotificationsQueryData.Notification?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> notificationsNCByAuthId =
            d_2.b(d_2.a(d_2.b(d_2.d(NotificationAdapter3, false, 1, null)))).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return NotificationsQueryData.NotificationsNcData(
        notificationsNCByAuthId = notificationsNCByAuthId
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: NotificationsQueryData.NotificationsNcData,
  ) {
    writer.j0("notificationsNCByAuthId")
    // Uses the same adapter chain as fromJson, so the JSON written here reads back to the same
    // list.
    d_2.b(d_2.a(d_2.b(d_2.d(NotificationAdapter3, false, 1, null)))).toJson(writer,
        customScalarAdapters, value.notificationsNCByAuthId)
  }

  private val RESPONSE_NAMES = listOf("notificationsNCByAuthId")
}
