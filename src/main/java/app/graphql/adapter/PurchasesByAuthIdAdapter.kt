package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps one purchase record. The order of RESPONSE_NAMES fixes the branch numbers below, so
 * inserting a name means renumbering every later branch.
 */
object PurchasesByAuthIdAdapter : b_2<CustomerQuery.PurchasesByAuthId> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "consumerId", "purchaseDate",
      "createdDateTime", "products", "store", "scannedProduct")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.PurchasesByAuthId {
    // id, consumerId and createdDateTime go through d_2.m and are held as Any?, so callers must
    // cast them. Only purchaseDate is typed as String.
    var _id: Any? = null
    var _consumerId: Any? = null
    var _purchaseDate: String? = null
    var _createdDateTime: Any? = null
    var _products: List<CustomerQuery.Product2?>? = null
    var _store: CustomerQuery.Store1? = null
    var _scannedProduct: List<CustomerQuery.ScannedProduct?>? = null
    // A field that never arrives stays null. A field seen twice keeps its last value.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _id = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> _consumerId = d_2.m.fromJson(reader, customScalarAdapters)
        2 -> _purchaseDate = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> _createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
        4 -> _products = d_2.b(d_2.a(d_2.b(d_2.d(Product2Adapter, false)))).fromJson(reader, customScalarAdapters)
        5 -> _store = d_2.b(d_2.d(StoreAdapter4, false)).fromJson(reader, customScalarAdapters)
        6 -> _scannedProduct = d_2.b(d_2.a(d_2.b(d_2.d(ScannedProductAdapter2, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.PurchasesByAuthId(
      id = _id,
      consumerId = _consumerId,
      purchaseDate = _purchaseDate,
      createdDateTime = _createdDateTime,
      products = _products,
      store = _store,
      scannedProduct = _scannedProduct
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.PurchasesByAuthId,
  ) {
    // Every field is written, null or not, in the same order as RESPONSE_NAMES.
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)
    writer.j0("consumerId")
    d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
    writer.j0("purchaseDate")
    d_2.i.toJson(writer, customScalarAdapters, value.purchaseDate)
    writer.j0("createdDateTime")
    d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
    writer.j0("products")
    d_2.b(d_2.a(d_2.b(d_2.d(Product2Adapter, false)))).toJson(writer, customScalarAdapters, value.products)
    writer.j0("store")
    d_2.b(d_2.d(StoreAdapter4, false)).toJson(writer, customScalarAdapters, value.store)
    writer.j0("scannedProduct")
    d_2.b(d_2.a(d_2.b(d_2.d(ScannedProductAdapter2, false)))).toJson(writer, customScalarAdapters, value.scannedProduct)
  }
}
