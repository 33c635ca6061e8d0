/*
 * Reads and writes UpdateNotificationMutation.UpdateNotification, which carries only an id. The id
 * goes through NullableAnyAdapter, so whatever JSON value appears there, whether string, number,
 * object or array, is kept as that adapter produces it rather than checked against one type.
 * toJson forwards to writeNotification.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationAdapter2 : Adapter<UpdateNotificationMutation.UpdateNotification> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationMutation.UpdateNotification
      {
    var _id: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> return UpdateNotificationMutation.UpdateNotification(
            id = _id
        )
      }
    }
  }

  /**
   * Always writes the "id" name, with JSON null when value.id is null.
   */
  fun writeNotification(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateNotificationMutation.UpdateNotification) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateNotificationMutation.UpdateNotification,
  ) {
    writeNotification(writer, customScalarAdapters, value)
  }
}
