/*
 * Converts the customer query's Product3 record between JSON and Kotlin: brand, per-eye entries,
 * material code, pack size, price, quantity, an untyped belongs-to value and an owner object.
 * fromJson fills local variables as names arrive and builds the record once the reader reports no
 * further listed name. toJson writes all eight fields in one fixed order. Nested objects go
 * through EyeAdapter and ProductOwnerAdapter, wrapped for null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery

object ProductAdapter5: Adapter<CustomerQuery.Product3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Product3 {
    // Each local starts null and stays null when its key is missing.
    var _brand: String? = null
    var _eye: List<CustomerQuery.Eye?>? = null
    var _materialCode: String? = null
    var _packSize: Int? = null
    var _price: Double? = null
    var _productQuantity: Int? = null
    var _productBelongsTo: Any? = null
    var _productOwner: CustomerQuery.ProductOwner? = null
    while(true) {
      // Branches 0 to 7 are positions in RESPONSE_NAMES, so a new field needs its name and its
      // branch at the same index; a ninth name, for example, needs branch 8.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A nullable array of nullable eye objects, each converted by EyeAdapter.
        1 -> _eye =
            EyeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _materialCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Read as a Double, so an integral JSON number such as 12 becomes 12.0.
        4 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> _productQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Keeps the raw JSON value with no fixed Kotlin type, so users of productBelongsTo must
        // check what it holds.
        6 -> _productBelongsTo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> _productOwner = ProductOwnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Product3(
        brand = _brand,
        eye = _eye,
        materialCode = _materialCode,
        packSize = _packSize,
        price = _price,
        productQuantity = _productQuantity,
        productBelongsTo = _productBelongsTo,
        productOwner = _productOwner
    )
  }

  /**
   * Writes only the names and values; the enclosing object's braces come from the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.Product3
  ) {
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("eye")
    // A null eye list writes null, and each null entry inside the list writes a null element.
    EyeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.eye)
    writer.name("materialCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.materialCode)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
    writer.name("price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("productQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.productQuantity)
    writer.name("productBelongsTo")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.productBelongsTo)
    writer.name("productOwner")
    ProductOwnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productOwner)
  }

  /**
   * Order matters: the indices of this list are the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("brand", "eye", "materialCode", "packSize",
      "price", "productQuantity", "productBelongsTo", "productOwner")
}
