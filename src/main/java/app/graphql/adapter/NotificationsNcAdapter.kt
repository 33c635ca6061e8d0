/*
 * Converts NotificationsNcData between JSON and Kotlin. It holds one list under
 * notificationsNCByAuthId, whose elements NotificationAdapter3 decodes as nested objects.
 */
package app.graphql.adapter

import app.graphql.operations.NotificationsQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NotificationsNcAdapter : Adapter<NotificationsQueryData.NotificationsNcData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationsQueryData.NotificationsNcData {
    var notificationsNCByAuthId: List<NotificationsQueryData.Notification?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading outward from NotificationAdapter3: obj() opens each element object, the inner
        // nullable() admits null elements, list() reads the array and the outer nullable() admits
        // a null field. So an array holding one object and then null gives a two-item list ending
        // in null, and a JSON null gives a null list.
        0 -> notificationsNCByAuthId =
            NotificationAdapter3.obj().nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return NotificationsQueryData.NotificationsNcData(
        notificationsNCByAuthId = notificationsNCByAuthId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationsQueryData.NotificationsNcData,
  ) {
    writer.name("notificationsNCByAuthId")
    NotificationAdapter3.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.notificationsNCByAuthId)
  }

  private val RESPONSE_NAMES = listOf("notificationsNCByAuthId")
}
