/*
 * Reads and writes CustomerQuery.Purchase1, a purchase that holds a purchase date and the products
 * scanned for it. purchaseDate is kept as the raw string from the response, with no date parsing.
 * scannedProduct is an optional array of optional items, and each item is an object read by
 * ScannedProductAdapter. Fields may arrive in any order, and missing ones stay null.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object Purchase1Adapter : Adapter<CustomerQuery.Purchase1> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerQuery.Purchase1 {
    var purchaseDate: String? = null

    var scannedProduct: List<CustomerQuery.ScannedProduct1?>? = null

    while(true) {
      when (reader.selectName(Purchase1Adapter.RESPONSE_NAMES)) {
        0 -> purchaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The wrappers apply in this order: the outer nullable() handles a null array, list()
        // reads the array, the inner nullable() handles each null item, and obj() opens each
        // item's braces before ScannedProductAdapter reads it.
        1 -> scannedProduct = ScannedProductAdapter.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Purchase1(
      purchaseDate = purchaseDate,
      scannedProduct = scannedProduct
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Purchase1
  ) {
    writer.name("purchaseDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseDate)

    writer.name("scannedProduct")
    ScannedProductAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.scannedProduct)
  }

  private val RESPONSE_NAMES: List<String> = listOf("purchaseDate", "scannedProduct")}
