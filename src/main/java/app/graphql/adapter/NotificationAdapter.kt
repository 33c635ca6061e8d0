/*
 * Converts a notification of the customer query, CustomerQuery.NotificationByAuthId, between JSON
 * and its data class. fromJson fills seven nullable locals as their names arrive and builds the
 * object when the reader offers no further known name. toJson writes the same seven keys in list
 * order. The three id-style lists use a nullable list of nullable strings, and the nested data
 * object is delegated to OrderAdapter2, wrapped by obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.NotificationType
import com.draledor.acuvue.consumer.type.adapter.NotificationType_ResponseAdapter

object NotificationAdapter : Adapter<CustomerQuery.NotificationByAuthId>{
    /**
     * Positions here are the branch numbers in fromJson, running from id at 0 to data at 6.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "notificationType", "targetId", "sourceObjectIds", "supportingData", "expiredOn",
        "data"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.NotificationByAuthId {
        var id: Any? = null
        var notificationType: NotificationType? = null
        var targetId: List<String?>? = null
        var sourceObjectIds: List<String?>? = null
        var supportingData: List<String?>? = null
        var expiredOn: String? = null
        var data: CustomerQuery.Data1? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> notificationType = NotificationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // list().nullable() accepts both a null field and null entries inside the list, so
                // ["a", null] becomes a two-element list whose second item is null.
                2 -> targetId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                3 -> sourceObjectIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                4 -> supportingData = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> expiredOn =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here leaves data null without calling OrderAdapter2. Otherwise obj()
                // enters and leaves the nested object around the call.
                6 -> data = OrderAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerQuery.NotificationByAuthId(id, notificationType, targetId, sourceObjectIds, supportingData, expiredOn, data)
    }

    /**
     * Keys are written in the order RESPONSE_NAMES gives them, each one even when its value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.NotificationByAuthId) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("notificationType")
        NotificationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationType)
        writer.name("targetId")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.targetId)
        writer.name("sourceObjectIds")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.sourceObjectIds)
        writer.name("supportingData")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportingData)
        writer.name("expiredOn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiredOn)
        writer.name("data")
        OrderAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.data)
    }
}
