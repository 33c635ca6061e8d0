/*
 * Parses and writes one acknowledged notification entry that holds a single optional string id.
 * AcknowledgeNCNotificationsAdapter applies it to each list element through obj(false), so it
 * handles only the field loop and not the braces.
 */
package app.graphql.adapter

import app.graphql.operations.AcknowledgeNotificationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyAdapter2 : Adapter<AcknowledgeNotificationsMutation.AcknowledgeNCNotification> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcknowledgeNotificationsMutation.AcknowledgeNCNotification {
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing id and a JSON null both leave _id null, which the model accepts because id is
        // typed String?.
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcknowledgeNotificationsMutation.AcknowledgeNCNotification(
      id = _id
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcknowledgeNotificationsMutation.AcknowledgeNCNotification,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
