/*
 * Converts one points transaction node between JSON and CustomerQuery.PointsNode across ten
 * fields. fromJson loops over the object's fields, matches each name to its index in
 * RESPONSE_NAMES and decodes it with a scalar, type or nested object adapter, and fields never
 * seen stay null. toJson writes all ten names in the same order, writing nulls explicitly, so
 * fields the input left out come back as explicit nulls.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.TransactionType
import com.draledor.acuvue.consumer.type.adapter.TransactionType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PointsNodeAdapter : Adapter<CustomerQuery.PointsNode> {
    /**
     * The ten positions here, from 0 for date through 9 for purchase, are the numbers used in the
     * when in fromJson. Adding a field means appending it here, adding a branch in fromJson and
     * adding a write in toJson.
     */
    private val RESPONSE_NAMES = listOf(
        "date",
        "tags",
        "reasonId",
        "consumerId",
        "points",
        "campaignBonusPoint",
        "transactionType",
        "expiryDate",
        "sourceObjectId",
        "purchase"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.PointsNode {
        // date and consumerId are held as Any? because NullableAnyAdapter reads them without a
        // specific type.
        var date: Any? = null
        var tags: List<String?>? = null
        var reasonId: String? = null
        var consumerId: Any? = null
        var points: Int? = null
        var campaignBonusPoint: List<CustomerQuery.CampaignBonusPoint?>? = null
        var transactionType: TransactionType? = null
        var expiryDate: String? = null
        var sourceObjectId: String? = null
        var purchase: CustomerQuery.Purchase? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // tags is a nullable list whose entries may also be null; for example, ["a", null]
                // reads as a two-item list.
                1 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> reasonId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Each campaign bonus point element is an object that obj(false) opens and closes
                // around CampaignBonusPointAdapter. Both null elements and a null list are
                // allowed.
                5 -> campaignBonusPoint = CampaignBonusPointAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> transactionType = TransactionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> sourceObjectId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // purchase is a single optional object rather than a list, so only
                // obj(false).nullable() wraps PurchaseAdapter.
                9 -> purchase = PurchaseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointsNode(
            date = date,
            tags = tags,
            reasonId = reasonId,
            consumerId = consumerId,
            points = points,
            campaignBonusPoint = campaignBonusPoint,
            transactionType = transactionType,
            expiryDate = expiryDate,
            sourceObjectId = sourceObjectId,
            purchase = purchase
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.PointsNode) {
        writer.name("date")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("tags")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("reasonId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasonId)
        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("campaignBonusPoint")
        // This write chain mirrors the read chain in fromJson. If one side changes, the other must
        // match, or the written JSON will not read back the same way.
        CampaignBonusPointAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.campaignBonusPoint)
        writer.name("transactionType")
        TransactionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.transactionType)
        writer.name("expiryDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("sourceObjectId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceObjectId)
        writer.name("purchase")
        PurchaseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.purchase)
    }
}
