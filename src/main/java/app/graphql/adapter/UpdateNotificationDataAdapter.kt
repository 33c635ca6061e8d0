/*
 * Handles UpdateNotificationMutation.Data2, whose only field, updateNotification, is a nested
 * object. Decoding and encoding both go through NotificationAdapter2 wrapped with obj() and
 * nullable(). This adapter deals with the outer name, and the wrapped adapter deals with the id
 * inside it.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateNotificationDataAdapter : Adapter<UpdateNotificationMutation.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "updateNotification"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationMutation.Data2
      {
    var _updateNotification: UpdateNotificationMutation.UpdateNotification? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here gives a null updateNotification. Otherwise obj() opens the nested
        // object, NotificationAdapter2 reads its id, and obj() closes it.
        0 -> _updateNotification = NotificationAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return UpdateNotificationMutation.Data2(
            updateNotification = _updateNotification
        )
      }
    }
  }

  public fun writeUpdateNotificationData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateNotificationMutation.Data2) {
    writer.name("updateNotification")
    // The same wrapper chain as in fromJson writes either the nested object or JSON null.
    NotificationAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.updateNotification)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateNotificationMutation.Data2,
  ) {
    writeUpdateNotificationData(writer, customScalarAdapters, value)
  }
}
