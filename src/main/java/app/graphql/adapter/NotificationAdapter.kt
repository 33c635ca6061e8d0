package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.NotificationType
import com.draledor.acuvue.consumer.type.adapter.NotificationType_ResponseAdapter

/**
 * Maps CustomerQuery.NotificationByAuthId, and the nested data object is parsed by OrderAdapter2.
 */
object NotificationAdapter : b_2<CustomerQuery.NotificationByAuthId>{
    /**
     * Each name's index here is its branch number in fromJson, so "data" must stay at index 6.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "notificationType", "targetId", "sourceObjectIds", "supportingData", "expiredOn",
        "data"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.NotificationByAuthId {
        var id: Any? = null
        var notificationType: NotificationType? = null
        // targetId, sourceObjectIds and supportingData are lists of nullable strings. Both a whole
        // list and single entries may be null.
        var targetId: List<String?>? = null
        var sourceObjectIds: List<String?>? = null
        var supportingData: List<String?>? = null
        // expiredOn is kept as a plain String?, with no date parsing here.
        var expiredOn: String? = null
        var data: CustomerQuery.Data1? = null

        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> notificationType = d_2.b(NotificationType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                2 -> targetId = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                3 -> sourceObjectIds = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                4 -> supportingData = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                5 -> expiredOn =  d_2.i.fromJson(reader, customScalarAdapters)
                // data becomes CustomerQuery.Data1 through OrderAdapter2, and the same wrapping is
                // used in toJson.
                6 -> data = d_2.b(d_2.d(OrderAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerQuery.NotificationByAuthId(id, notificationType, targetId, sourceObjectIds, supportingData, expiredOn, data)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.NotificationByAuthId) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("notificationType")
        d_2.b(NotificationType_ResponseAdapter).toJson(writer, customScalarAdapters, value.notificationType)
        writer.j0("targetId")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.targetId)
        writer.j0("sourceObjectIds")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.sourceObjectIds)
        writer.j0("supportingData")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.supportingData)
        writer.j0("expiredOn")
        d_2.i.toJson(writer, customScalarAdapters, value.expiredOn)
        writer.j0("data")
        d_2.b(d_2.d(OrderAdapter2)).toJson(writer, customScalarAdapters, value.data)
    }
}
