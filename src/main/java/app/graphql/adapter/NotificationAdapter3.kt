package app.graphql.adapter

import app.graphql.operations.NotificationsQueryData
import com.draledor.acuvue.consumer.type.Category
import com.draledor.acuvue.consumer.type.adapter.Category_ResponseAdapter

/**
 * Maps NotificationsQueryData.Notification. activeOn and expiredOn are typed Any? and share one
 * adapter, unlike the String fields.
 */
object NotificationAdapter3 : r3.b_2<NotificationsQueryData.Notification> {
  /**
   * Branch numbers in fromJson are positions in this list: "category" is 4 and "data" is 6.
   */
  private val RESPONSE_NAMES = listOf("id", "acknowledged", "activeOn", "expiredOn", "category", "type", "data")

  override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): NotificationsQueryData.Notification {
    var id: String? = null
    var acknowledged: Boolean? = null
    var activeOn: Any? = null
    var expiredOn: Any? = null
    var category: Category? = null
    var type: String? = null
    var data: String? = null

    // Stops at the first result with no branch. Fields not yet seen are passed to the constructor
    // as null.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> {
          id = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          acknowledged = r3.d_2.l.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          activeOn = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          expiredOn = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          category = r3.d_2.b(Category_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }
        5 -> {
          type = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          data = r3.d_2.i.fromJson(reader, customScalarAdapters)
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
   * Key order matches RESPONSE_NAMES, and each field uses the adapter its fromJson branch uses.
   */
  override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: NotificationsQueryData.Notification) {
    writer.j0("id")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.id)
    writer.j0("acknowledged")
    r3.d_2.l.toJson(writer, customScalarAdapters, value.acknowledged)
    writer.j0("activeOn")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.activeOn)
    writer.j0("expiredOn")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.expiredOn)
    writer.j0("category")
    r3.d_2.b(Category_ResponseAdapter).toJson(writer, customScalarAdapters, value.category)
    writer.j0("type")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.type)
    writer.j0("data")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.data)
  }
}
