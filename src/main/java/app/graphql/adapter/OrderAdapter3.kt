/*
 * Converts the create-order mutation's CreateOrderResult object to and from JSON. Scalars go
 * through the library's nullable string and any adapters, and the status through the OrderStatus
 * enum adapter. The voucher, products, potential points and store go through other adapters in
 * this package, wrapped with obj(), nullable() and list(). fromJson fills one local per field from
 * selectName and builds the result after the last name, toJson writes all eleven fields in
 * RESPONSE_NAMES order, and the caller opens and closes the enclosing object.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation.CreateOrderResult
import app.graphql.operations.CreateOrderMutation.PotentialPoint as PointsTypeValue
import app.graphql.operations.CreateOrderMutation.Product2 as ProductDetail
import app.graphql.operations.CreateOrderMutation.Store2
import app.graphql.operations.CreateOrderMutation.Voucher2
import com.draledor.acuvue.consumer.type.OrderStatus
import com.draledor.acuvue.consumer.type.adapter.OrderStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OrderAdapter3 : Adapter<CreateOrderResult> {
  /**
   * Each name's position is its branch index in fromJson, from id at 0 to store at 10.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "orderStatus", "orderDate",
      "systemId", "deliveryDate", "lastModifiedDateTime", "voucher", "voucherId", "products",
      "potentialPoints", "store")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateOrderResult {
    // id and lastModifiedDateTime are typed Any? and go through NullableAnyAdapter, so they keep
    // whatever JSON value arrives, untyped, and are written back the same way.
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
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _orderStatus = OrderStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _orderDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _systemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _deliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the nested voucher as its own object, and the nullable() around it turns a
        // JSON null into a null voucher.
        6 -> _voucher = VoucherAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> _voucherId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain from the inside out: a nullable list of nullable product objects. Both
        // "products": null and a list holding null entries decode, e.g. [null, {...}] gives a
        // two-element list whose first element is null.
        8 -> _products = ProductDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> _potentialPoints = PointsTypeValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> _store = StoreDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrderResult,
  ) {
    // The output order comes from these calls, not from the order fromJson met the keys, so a
    // round trip can reorder fields.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("orderStatus")
    OrderStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.orderStatus)
    writer.name("orderDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderDate)
    writer.name("systemId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemId)
    writer.name("deliveryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDate)
    writer.name("lastModifiedDateTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
    writer.name("voucher")
    VoucherAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.voucher)
    writer.name("voucherId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherId)
    writer.name("products")
    ProductDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    writer.name("potentialPoints")
    PointsTypeValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.potentialPoints)
    writer.name("store")
    StoreDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.store)
  }
}
