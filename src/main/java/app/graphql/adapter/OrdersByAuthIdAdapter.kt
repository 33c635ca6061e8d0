package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.OrderStatus
import com.draledor.acuvue.consumer.type.adapter.OrderStatus_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object OrdersByAuthIdAdapter : b_2<CustomerQuery.OrdersByAuthId> {
  /**
   * There are twelve names, and fromJson branches 0 to 11 take them in this order. Add new names
   * at the end, or renumber every branch after the insertion point.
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

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.OrdersByAuthId {
    // id and lastModifiedDateTime are typed Any?, so callers must cast them before use.
    var id: Any? = null
    var orderStatus: OrderStatus? = null
    // Unlike lastModifiedDateTime, orderDate and deliveryDate are String?.
    var orderDate: String? = null
    var systemId: String? = null
    var deliveryDate: String? = null
    var lastModifiedDateTime: Any? = null
    var voucher: CustomerQuery.Voucher1? = null
    var voucherId: String? = null
    // Each of the three lists allows null for the list itself and for every element.
    var products: List<CustomerQuery.Product3?>? = null
    var purchases: List<CustomerQuery.Purchase1?>? = null
    var potentialPoints: List<CustomerQuery.PotentialPoint?>? = null
    var store: CustomerQuery.Store4? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> orderStatus = d_2.b(OrderStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
        2 -> orderDate = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> systemId = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> deliveryDate = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
        // voucher and voucherId are read independently, and nothing here checks that they agree.
        6 -> voucher = d_2.b(d_2.d(VoucherAdapter4, false, 1, null)).fromJson(reader, customScalarAdapters)
        7 -> voucherId = d_2.i.fromJson(reader, customScalarAdapters)
        // Each list adapter chain must be identical to its counterpart in toJson, or written
        // orders will not read back.
        8 -> products = d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter5, false, 1, null)))).fromJson(
          reader,
          customScalarAdapters
        )

        9 -> purchases = d_2.b(d_2.a(d_2.b(d_2.d(Purchase1Adapter, false, 1, null)))).fromJson(
          reader,
          customScalarAdapters
        )

        10 -> potentialPoints = d_2.b(d_2.a(d_2.b(d_2.d(PotentialPointAdapter, false, 1, null))))
          .fromJson(reader, customScalarAdapters)
        11 -> store = d_2.b(d_2.d(StoreAdapter5, false, 1, null)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, and every key not seen leaves its field null.
    return CustomerQuery.OrdersByAuthId(
      id = id,
      orderStatus = orderStatus,
      orderDate = orderDate,
      systemId = systemId,
      deliveryDate = deliveryDate,
      lastModifiedDateTime = lastModifiedDateTime,
      voucher = voucher,
      voucherId = voucherId,
      products = products,
      purchases = purchases,
      potentialPoints = potentialPoints,
      store = store
    )
  }

  /**
   * Keys are written in RESPONSE_NAMES order, each one unconditionally.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.OrdersByAuthId) {
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)
    writer.j0("orderStatus")
    d_2.b(OrderStatus_ResponseAdapter).toJson(writer, customScalarAdapters, value.orderStatus)
    writer.j0("orderDate")
    d_2.i.toJson(writer, customScalarAdapters, value.orderDate)
    writer.j0("systemId")
    d_2.i.toJson(writer, customScalarAdapters, value.systemId)
    writer.j0("deliveryDate")
    d_2.i.toJson(writer, customScalarAdapters, value.deliveryDate)
    writer.j0("lastModifiedDateTime")
    d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
    writer.j0("voucher")
    d_2.b(d_2.d(VoucherAdapter4, false, 1, null)).toJson(writer, customScalarAdapters, value.voucher)
    writer.j0("voucherId")
    d_2.i.toJson(writer, customScalarAdapters, value.voucherId)
    writer.j0("products")
    d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter5, false, 1, null)))).toJson(
      writer,
      customScalarAdapters,
      value.products
    )
    writer.j0("purchases")
    d_2.b(d_2.a(d_2.b(d_2.d(Purchase1Adapter, false, 1, null)))).toJson(
      writer,
      customScalarAdapters,
      value.purchases
    )
    writer.j0("potentialPoints")
    d_2.b(d_2.a(d_2.b(d_2.d(PotentialPointAdapter, false, 1, null)))).toJson(
      writer,
      customScalarAdapters,
      value.potentialPoints
    )
    writer.j0("store")
    d_2.b(d_2.d(StoreAdapter5, false, 1, null)).toJson(writer, customScalarAdapters, value.store)
  }
}
