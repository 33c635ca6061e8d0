/*
 * Converts one order entry of the customer query between JSON and CustomerQuery.OrdersByAuthId.
 * fromJson keeps a nullable local variable for each of the twelve fields and fills whichever ones
 * selectName reports. Nested voucher, store and list fields are passed to their own adapters, then
 * everything is assembled in one constructor call. toJson writes all twelve fields back in the
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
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

object OrdersByAuthIdAdapter : Adapter<CustomerQuery.OrdersByAuthId> {
  /**
   * The when branches in fromJson use indices 0 to 11 of this list. Adding a field means appending
   * its name, adding a branch with the next index, a variable, a constructor argument and a write
   * in toJson.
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
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.OrdersByAuthId {
    // id and lastModifiedDateTime are typed Any? and read with NullableAnyAdapter, so they hold
    // the decoded JSON value as it is, without conversion.
    var id: Any? = null
    var orderStatus: OrderStatus? = null
    var orderDate: String? = null
    var systemId: String? = null
    var deliveryDate: String? = null
    var lastModifiedDateTime: Any? = null
    var voucher: CustomerQuery.Voucher1? = null
    var voucherId: String? = null
    var products: List<CustomerQuery.Product3?>? = null
    var purchases: List<CustomerQuery.Purchase1?>? = null
    var potentialPoints: List<CustomerQuery.PotentialPoint?>? = null
    var store: CustomerQuery.Store4? = null
    while (true) {
      // Each recognised name selects one branch. When selectName returns anything outside 0 to 11,
      // the loop stops and the order is built from what was collected.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null status give null instead of being passed to
        // OrderStatus_ResponseAdapter.
        1 -> orderStatus = OrderStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> orderDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> systemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> deliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested voucher object around VoucherAdapter4, and nullable()
        // turns a JSON null into a null voucher.
        6 -> voucher = VoucherAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> voucherId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Reading the chain from the inside out: obj() parses each product object, nullable()
        // permits null entries, list() reads the array, and the outer nullable() permits a null
        // field. For example, "products": [ {…}, null ] gives a list of size two.
        8 -> products = ProductAdapter5.obj().nullable().list().nullable().fromJson(
          reader,
          customScalarAdapters
        )

        // Purchases use the same list chain, so null entries survive as nulls inside the list.
        9 -> purchases = Purchase1Adapter.obj().nullable().list().nullable().fromJson(
          reader,
          customScalarAdapters
        )

        // Potential points follow the same pattern; an absent key leaves the whole list null.
        10 -> potentialPoints = PotentialPointAdapter.obj().nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)
        // The store is a single nested object, not a list, so it needs only obj().nullable().
        11 -> store = StoreAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field that was absent from the JSON is passed as null, so every constructor parameter
    // must accept null.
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
   * The caller must already have opened the object. Every key is written even when its value is
   * null, so the output always has all twelve names.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.OrdersByAuthId) {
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
    VoucherAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.voucher)
    writer.name("voucherId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherId)
    writer.name("products")
    // The list chains here mirror those in fromJson exactly, so output from toJson reads back into
    // the same shape.
    ProductAdapter5.obj().nullable().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.products
    )
    writer.name("purchases")
    Purchase1Adapter.obj().nullable().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.purchases
    )
    writer.name("potentialPoints")
    PotentialPointAdapter.obj().nullable().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.potentialPoints
    )
    writer.name("store")
    StoreAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.store)
  }
}
