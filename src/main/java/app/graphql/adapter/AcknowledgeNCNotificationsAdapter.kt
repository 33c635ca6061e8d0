/*
 * Reads and writes the data object of the acknowledge-notifications mutation, whose single field
 * acknowledgeNCNotifications holds a list of entries, each parsed by IdOnlyAdapter2. fromJson
 * loops over the reader's names and fills the field, and toJson writes the same name back through
 * the same adapter chain.
 */
package app.graphql.adapter

import app.graphql.operations.AcknowledgeNotificationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AcknowledgeNCNotificationsAdapter :
    Adapter<AcknowledgeNotificationsMutation.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("acknowledgeNCNotifications")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AcknowledgeNotificationsMutation.Data2 {
    var _acknowledgeNCNotifications: List<AcknowledgeNotificationsMutation.AcknowledgeNCNotification?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the outside in: an optional array whose elements may be null, each
        // element an object opened and closed by obj so that IdOnlyAdapter2 only sees its fields.
        0 -> _acknowledgeNCNotifications = IdOnlyAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcknowledgeNotificationsMutation.Data2(
      acknowledgeNCNotifications = _acknowledgeNCNotifications
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcknowledgeNotificationsMutation.Data2,
  ) {
    writer.name("acknowledgeNCNotifications")
    IdOnlyAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.acknowledgeNCNotifications)
  }
}
