/*
 * Converts one purchase record of CustomerQuery between JSON and its model, covering seven fields.
 * Scalars go through the nullable string and untyped adapters. products and scannedProduct are
 * optional lists of optional objects, and store is a single optional object, each handed to its
 * own nested adapter wrapped by obj(false). fromJson fills local variables in whatever order the
 * names arrive and builds the model after the loop, and toJson writes the fields back in the
 * listed order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PurchasesByAuthIdAdapter : Adapter<CustomerQuery.PurchasesByAuthId> {
  /**
   * Seven names, indexed 0 to 6, and the when branches in fromJson depend on this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "consumerId", "purchaseDate",
      "createdDateTime", "products", "store", "scannedProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.PurchasesByAuthId {
    // id, consumerId and createdDateTime go through NullableAnyAdapter and are held as Any?, so callers must
    // cast them. Only purchaseDate is typed as String.
    var _id: Any? = null
    var _consumerId: Any? = null
    var _purchaseDate: String? = null
    var _createdDateTime: Any? = null
    var _products: List<CustomerQuery.Product2?>? = null
    var _store: CustomerQuery.Store1? = null
    var _scannedProduct: List<CustomerQuery.ScannedProduct?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _purchaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable lets products itself be null, list walks the array, the inner
        // nullable allows null elements, and obj opens each object before Product2Adapter reads
        // its fields.
        4 -> _products = Product2Adapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Unlike products and scannedProduct there is no list() step, so store must be a JSON
        // object or null, not an array.
        5 -> _store = StoreAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
        6 -> _scannedProduct = ScannedProductAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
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

  /**
   * Emits every field in the listed order, nulls included, and store uses the same single-object
   * chain as in fromJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.PurchasesByAuthId,
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("consumerId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
    writer.name("purchaseDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseDate)
    writer.name("createdDateTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    writer.name("products")
    Product2Adapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    writer.name("store")
    StoreAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.store)
    writer.name("scannedProduct")
    ScannedProductAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.scannedProduct)
  }
}
