package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.TransactionType
import com.draledor.acuvue.consumer.type.adapter.TransactionType_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes CustomerQuery.PointsNode field by field. For each field, fromJson and toJson
 * use the same adapter chain, and the two must change together.
 */
object PointsNodeAdapter : b_2<CustomerQuery.PointsNode> {
    /**
     * The position of each name here is the index that the when in fromJson matches on. Reordering
     * or inserting a name means renumbering the branches to match.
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

    /**
     * A field missing from the input stays null in the result. A field that appears twice keeps
     * the last value read.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.PointsNode {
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
            // Any index outside 0..9 ends the loop, so every name in RESPONSE_NAMES needs its own
            // branch here.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> date = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> tags = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                2 -> reasonId = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                4 -> points = d_2.k.fromJson(reader, customScalarAdapters)
                5 -> campaignBonusPoint = d_2.b(d_2.a(d_2.b(d_2.d(CampaignBonusPointAdapter, false)))).fromJson(reader, customScalarAdapters)
                6 -> transactionType = d_2.b(TransactionType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                7 -> expiryDate = d_2.i.fromJson(reader, customScalarAdapters)
                8 -> sourceObjectId = d_2.i.fromJson(reader, customScalarAdapters)
                9 -> purchase = d_2.b(d_2.d(PurchaseAdapter, false)).fromJson(reader, customScalarAdapters)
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

    /**
     * Every field is passed on whether or not it is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.PointsNode) {
        writer.j0("date")
        d_2.m.toJson(writer, customScalarAdapters, value.date)
        writer.j0("tags")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.tags)
        writer.j0("reasonId")
        d_2.i.toJson(writer, customScalarAdapters, value.reasonId)
        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("points")
        d_2.k.toJson(writer, customScalarAdapters, value.points)
        writer.j0("campaignBonusPoint")
        d_2.b(d_2.a(d_2.b(d_2.d(CampaignBonusPointAdapter, false)))).toJson(writer, customScalarAdapters, value.campaignBonusPoint)
        writer.j0("transactionType")
        d_2.b(TransactionType_ResponseAdapter).toJson(writer, customScalarAdapters, value.transactionType)
        writer.j0("expiryDate")
        d_2.i.toJson(writer, customScalarAdapters, value.expiryDate)
        writer.j0("sourceObjectId")
        d_2.i.toJson(writer, customScalarAdapters, value.sourceObjectId)
        writer.j0("purchase")
        d_2.b(d_2.d(PurchaseAdapter, false)).toJson(writer, customScalarAdapters, value.purchase)
    }
}
