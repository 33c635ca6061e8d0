package app.graphql.adapter

import app.graphql.operations.AcknowledgeNotificationsMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Payload of the acknowledge mutation: a list of entries, each decoded by IdOnlyAdapter2, which
 * reads only an id.
 */
object AcknowledgeNCNotificationsAdapter :
    b_2<AcknowledgeNotificationsMutation.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("acknowledgeNCNotifications")

  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2,
  ): AcknowledgeNotificationsMutation.Data2 {
    // Null when the key is missing, which is distinct from an empty list.
    var _acknowledgeNCNotifications: List<AcknowledgeNotificationsMutation.AcknowledgeNCNotification?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _acknowledgeNCNotifications = d_2.b(d_2.a(d_2.b(d_2.d(IdOnlyAdapter2, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcknowledgeNotificationsMutation.Data2(
      acknowledgeNCNotifications = _acknowledgeNCNotifications
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: AcknowledgeNotificationsMutation.Data2,
  ) {
    writer.j0("acknowledgeNCNotifications")
    d_2.b(d_2.a(d_2.b(d_2.d(IdOnlyAdapter2, false)))).toJson(writer, customScalarAdapters, value.acknowledgeNCNotifications)
  }
}
