package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for CustomerQuery.Purchase1, which holds a purchase date and the products scanned with
 * it.
 */
@Suppress("unused", "DEPRECATION")
object Purchase1Adapter : b_2<CustomerQuery.Purchase1> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CustomerQuery.Purchase1 {
    var purchaseDate: String? = null

    var scannedProduct: List<CustomerQuery.ScannedProduct1?>? = null

    while(true) {
      when (reader.R0(Purchase1Adapter.RESPONSE_NAMES)) {
        // purchaseDate is kept as a String and is not parsed into a date type here.
        0 -> purchaseDate = d_2.i.fromJson(reader, customScalarAdapters)
        // Both the list and its entries are nullable. A missing key leaves scannedProduct null.
        1 -> scannedProduct = d_2.b(d_2.a(d_2.b(d_2.d(ScannedProductAdapter, false, 1, null))))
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
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Purchase1
  ) {
    writer.j0("purchaseDate")
    d_2.i.toJson(writer, customScalarAdapters, value.purchaseDate)

    writer.j0("scannedProduct")
    d_2.b(d_2.a(d_2.b(d_2.d(ScannedProductAdapter, false, 1, null)))).toJson(writer,
        customScalarAdapters, value.scannedProduct)
  }

  private val RESPONSE_NAMES: List<String> = listOf("purchaseDate", "scannedProduct")}
