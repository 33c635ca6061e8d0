package app.graphql.adapter

import app.graphql.operations.AcknowledgeNotificationsMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Handles a notification entry that carries only its id. AcknowledgeNCNotificationsAdapter uses it
 * for each list element.
 */
object IdOnlyAdapter2 : b_2<AcknowledgeNotificationsMutation.AcknowledgeNCNotification> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      AcknowledgeNotificationsMutation.AcknowledgeNCNotification {
    var _id: String? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // Branch 0 matches "id", the only entry in RESPONSE_NAMES. Adding a name needs a matching
        // branch here.
        0 -> _id = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcknowledgeNotificationsMutation.AcknowledgeNCNotification(
      id = _id
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: AcknowledgeNotificationsMutation.AcknowledgeNCNotification,
  ) {
    writer.j0("id")
    d_2.i.toJson(writer, customScalarAdapters, value.id)
  }
}
