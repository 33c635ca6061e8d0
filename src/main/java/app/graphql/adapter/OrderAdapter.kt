package app.graphql.adapter

import com.draledor.acuvue.consumer.type.OrderStatus
import com.draledor.acuvue.consumer.type.adapter.OrderStatus_ResponseAdapter
import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps one OrdersByAuthId object to and from OrderQuery.OrdersByAuthId. Nothing here checks that a
 * key is present, so any property of the result can be null.
 */
object OrderAdapter : b_2<OrderQuery.OrdersByAuthId> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): OrderQuery.OrdersByAuthId {
    var id: Any? = null
    var orderStatus: OrderStatus? = null
    var orderDate: String? = null
    var systemId: String? = null
    var deliveryDate: String? = null
    var lastModifiedDateTime: Any? = null
    var voucher: OrderQuery.Voucher2? = null
    var voucherId: String? = null
    var products: List<OrderQuery.Product2?>? = null
    var purchases: List<OrderQuery.Purchase2?>? = null
    var potentialPoints: List<OrderQuery.PotentialPoint?>? = null
    var store: OrderQuery.Store2? = null
    while (true) {
      // Each branch number is the position of its name in RESPONSE_NAMES, for example 0 is "id"
      // and 11 is "store". A key seen twice keeps its last value. Any other result ends the loop
      // and leaves unmatched fields null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> orderStatus = d_2.b(OrderStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
        2 -> orderDate = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> systemId = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> deliveryDate = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
        6 -> voucher = d_2.b(d_2.d(VoucherAdapter3, false)).fromJson(reader, customScalarAdapters)
        7 -> voucherId = d_2.i.fromJson(reader, customScalarAdapters)
        8 -> products = d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter7, false)))).fromJson(reader, customScalarAdapters)
        // The "purchases" key fills the purchases variable, which is passed on as scannedProduct.
        9 -> purchases = d_2.b(d_2.a(d_2.b(d_2.d(ScannedProductJsonAdapter, false)))).fromJson(reader, customScalarAdapters)
        // In the same way, "potentialPoints" becomes the potentialPoint property.
        10 -> potentialPoints = d_2.b(d_2.a(d_2.b(d_2.d(PointsAdapter, false)))).fromJson(reader, customScalarAdapters)
        11 -> store = d_2.b(d_2.d(PracticeAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.OrdersByAuthId(id = id, orderStatus = orderStatus, orderDate = orderDate,
        systemId = systemId, deliveryDate = deliveryDate, lastModifiedDateTime =
        lastModifiedDateTime, voucher = voucher, voucherId = voucherId, products = products,
        purchases = purchases, potentialPoints = potentialPoints, store = store)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: OrderQuery.OrdersByAuthId
  ) {
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)
    writer.j0("orderStatus")
    d_2.b(OrderStatus_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.orderStatus)
    writer.j0("orderDate")
    d_2.i.toJson(writer, customScalarAdapters, value.orderDate)
    writer.j0("systemId")
    d_2.i.toJson(writer, customScalarAdapters, value.systemId)
    writer.j0("deliveryDate")
    d_2.i.toJson(writer, customScalarAdapters, value.deliveryDate)
    writer.j0("lastModifiedDateTime")
    d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
    writer.j0("voucher")
    d_2.b(d_2.d(VoucherAdapter3, false)).toJson(writer, customScalarAdapters, value.voucher)
    writer.j0("voucherId")
    d_2.i.toJson(writer, customScalarAdapters, value.voucherId)
    writer.j0("products")
    d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter7, false)))).toJson(writer, customScalarAdapters, value.products)
    // This is written under "purchases", not under the property name, so fromJson reads it back
    // into scannedProduct.
    writer.j0("purchases")
    d_2.b(d_2.a(d_2.b(d_2.d(ScannedProductJsonAdapter, false)))).toJson(writer, customScalarAdapters, value.purchases)
    writer.j0("potentialPoints")
    d_2.b(d_2.a(d_2.b(d_2.d(PointsAdapter, false)))).toJson(writer, customScalarAdapters, value.potentialPoints)
    writer.j0("store")
    d_2.b(d_2.d(PracticeAdapter, false)).toJson(writer, customScalarAdapters, value.store)
  }

  /**
   * The order must follow the branch numbers in fromJson, because inserting a name shifts every
   * later index.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "orderStatus",
      "orderDate",
      "systemId",
      "deliveryDate",
      "lastModifiedDateTime",
      "voucher",
      "voucherId",
      "products",
      "purchases",
      "potentialPoints",
      "store"
  )
}
