/*
 * Maps one order object of OrderQuery.OrdersByAuthId between JSON and its data class. Scalars go
 * through the library's nullable String and Any adapters, and the order status goes through its
 * response adapter. Nested objects go through VoucherAdapter3, ProductAdapter7,
 * ScannedProductJsonAdapter, PointsAdapter and PracticeAdapter, each wrapped by obj() so that the
 * nested object is opened and closed around that adapter. fromJson accepts keys in any order and
 * leaves missing ones null. toJson emits all twelve keys in RESPONSE_NAMES order and writes null
 * for absent values.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.type.OrderStatus
import com.draledor.acuvue.consumer.type.adapter.OrderStatus_ResponseAdapter
import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderAdapter : Adapter<OrderQuery.OrdersByAuthId> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderQuery.OrdersByAuthId {
    // All twelve locals start null, so any key absent from the response becomes null in the result
    // instead of causing a failure.
    var id: Any? = null
    var orderStatus: OrderStatus? = null
    var orderDate: String? = null
    var systemId: String? = null
    var deliveryDate: String? = null
    // Both id and lastModifiedDateTime are typed Any? and read through NullableAnyAdapter, whereas
    // orderDate and deliveryDate are String?, so the first two keep whatever JSON value shape
    // arrives.
    var lastModifiedDateTime: Any? = null
    var voucher: OrderQuery.Voucher2? = null
    var voucherId: String? = null
    var products: List<OrderQuery.Product2?>? = null
    var purchases: List<OrderQuery.Purchase2?>? = null
    var potentialPoints: List<OrderQuery.PotentialPoint?>? = null
    var store: OrderQuery.Store2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> orderStatus = OrderStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> orderDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> systemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> deliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) opens and closes the nested voucher object around VoucherAdapter3, and
        // nullable() returns null for a JSON null before that happens.
        6 -> voucher = VoucherAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        7 -> voucherId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain reads from the outside in: a nullable list, then each element
        // nullable, then an object. So [null, {...}] gives a list whose first entry is null, and a
        // JSON null gives products = null.
        8 -> products = ProductAdapter7.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> purchases = ScannedProductJsonAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> potentialPoints = PointsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        11 -> store = PracticeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.OrdersByAuthId(id = id, orderStatus = orderStatus, orderDate = orderDate,
        systemId = systemId, deliveryDate = deliveryDate, lastModifiedDateTime =
        lastModifiedDateTime, voucher = voucher, voucherId = voucherId, products = products,
        purchases = purchases, potentialPoints = potentialPoints, store = store)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderQuery.OrdersByAuthId
  ) {
    // Uses, for each key, the same adapter chain as fromJson, which keeps the two directions in
    // step; the caller must have opened the object on the writer.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("orderStatus")
    OrderStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.orderStatus)
    writer.name("orderDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderDate)
    writer.name("systemId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemId)
    writer.name("deliveryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDate)
    writer.name("lastModifiedDateTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
    writer.name("voucher")
    VoucherAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.voucher)
    writer.name("voucherId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherId)
    writer.name("products")
    ProductAdapter7.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    writer.name("purchases")
    ScannedProductJsonAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.purchases)
    writer.name("potentialPoints")
    PointsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.potentialPoints)
    writer.name("store")
    PracticeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.store)
  }

  /**
   * Index i here must match branch i in fromJson; for example, "voucher" at 6 is what routes that
   * value to VoucherAdapter3.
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
