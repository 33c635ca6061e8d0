/*
 * Maps a notification JSON object to NotificationsQueryData.Notification and back. fromJson fills
 * seven nullable locals by matching each incoming name against RESPONSE_NAMES. It builds the
 * object once the reader returns an index with no branch. toJson writes the seven names in list
 * order. Only category uses a schema-specific adapter; the other fields use Apollo's built-in
 * nullable string, boolean and any adapters.
 */
package app.graphql.adapter

import app.graphql.operations.NotificationsQueryData
import com.draledor.acuvue.consumer.type.Category
import com.draledor.acuvue.consumer.type.adapter.Category_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object NotificationAdapter3 : Adapter<NotificationsQueryData.Notification> {
  /**
   * Index order here must match the branch numbers below: "category" is index 4 and is read in
   * branch 4.
   */
  private val RESPONSE_NAMES = listOf("id", "acknowledged", "activeOn", "expiredOn", "category", "type", "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQueryData.Notification {
    var id: String? = null
    var acknowledged: Boolean? = null
    // activeOn and expiredOn are typed Any? and read with NullableAnyAdapter, so no date parsing
    // happens here; the raw JSON value is passed through as is.
    var activeOn: Any? = null
    var expiredOn: Any? = null
    var category: Category? = null
    var type: String? = null
    var data: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          acknowledged = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          activeOn = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          expiredOn = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // Category_ResponseAdapter is wrapped in nullable(), so a JSON null category becomes
          // null without ever reaching that adapter.
          category = Category_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    return NotificationsQueryData.Notification(
      id = id,
      acknowledged = acknowledged,
      activeOn = activeOn,
      expiredOn = expiredOn,
      category = category,
      type = type,
      data = data
    )
  }

  /**
   * Emits name/value pairs only, without beginObject or endObject, so a caller such as an obj()
   * wrapper must open the enclosing object first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsQueryData.Notification) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("acknowledged")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledged)
    writer.name("activeOn")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeOn)
    writer.name("expiredOn")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiredOn)
    writer.name("category")
    Category_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
