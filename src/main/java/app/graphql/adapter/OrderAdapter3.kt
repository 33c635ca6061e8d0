package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation.CreateOrderResult
import app.graphql.operations.CreateOrderMutation.PotentialPoint as PointsTypeValue
import app.graphql.operations.CreateOrderMutation.Product2 as ProductDetail
import app.graphql.operations.CreateOrderMutation.Store2
import app.graphql.operations.CreateOrderMutation.Voucher2
import com.draledor.acuvue.consumer.type.OrderStatus
import com.draledor.acuvue.consumer.type.adapter.OrderStatus_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Every property is nullable, so a response missing any field still produces a CreateOrderResult
 * with that field set to null.
 */
public object OrderAdapter3 : b_2<CreateOrderResult> {
  /**
   * Branch numbers in fromJson are positions in this list, so inserting or reordering a name means
   * renumbering every branch after it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "orderStatus", "orderDate",
      "systemId", "deliveryDate", "lastModifiedDateTime", "voucher", "voucherId", "products",
      "potentialPoints", "store")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CreateOrderResult {
    var _id: Any? = null
    var _orderStatus: OrderStatus? = null
    var _orderDate: String? = null
    var _systemId: String? = null
    var _deliveryDate: String? = null
    var _lastModifiedDateTime: Any? = null
    var _voucher: Voucher2? = null
    var _voucherId: String? = null
    var _products: List<ProductDetail?>? = null
    var _potentialPoints: List<PointsTypeValue?>? = null
    var _store: Store2? = null
    // Any result outside 0 to 10 ends the loop. Fields never seen stay null, and a repeated field
    // keeps its last value.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // id and lastModifiedDateTime share one reader and stay untyped as Any?, so no type or
        // format check happens for them here.
        0 -> _id = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> _orderStatus = d_2.b(OrderStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
        2 -> _orderDate = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> _systemId = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> _deliveryDate = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> _lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
        6 -> _voucher = d_2.b(d_2.d(VoucherAdapter2, false, 1, null)).fromJson(reader, customScalarAdapters)
        7 -> _voucherId = d_2.i.fromJson(reader, customScalarAdapters)
        // The outer list and each element are both nullable, so an absent list and null entries
        // are both kept. toJson uses the same chain.
        8 -> _products = d_2.b(d_2.a(d_2.b(d_2.d(ProductDetailAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
        9 -> _potentialPoints = d_2.b(d_2.a(d_2.b(d_2.d(PointsTypeValueAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
        10 -> _store = d_2.b(d_2.d(StoreDetailsAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateOrderResult(
      id = _id,
      orderStatus = _orderStatus,
      orderDate = _orderDate,
      systemId = _systemId,
      deliveryDate = _deliveryDate,
      lastModifiedDateTime = _lastModifiedDateTime,
      voucher = _voucher,
      voucherId = _voucherId,
      products = _products,
      potentialPoints = _potentialPoints,
      store = _store
    )
  }

  /**
   * Writes all eleven fields in RESPONSE_NAMES order and passes null values on rather than
   * skipping them.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CreateOrderResult,
  ) {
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
    // The wrappers here must mirror those in fromJson, or written output will not read back into
    // the same shape.
    d_2.b(d_2.d(VoucherAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.voucher)
    writer.j0("voucherId")
    d_2.i.toJson(writer, customScalarAdapters, value.voucherId)
    writer.j0("products")
    d_2.b(d_2.a(d_2.b(d_2.d(ProductDetailAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.products)
    writer.j0("potentialPoints")
    d_2.b(d_2.a(d_2.b(d_2.d(PointsTypeValueAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.potentialPoints)
    writer.j0("store")
    d_2.b(d_2.d(StoreDetailsAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.store)
  }
}
