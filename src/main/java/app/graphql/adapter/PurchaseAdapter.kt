package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for CustomerQuery.Purchase, holding the store, the voucher and the purchase date.
 */
@Suppress("unused", "DEPRECATION")
object PurchaseAdapter : b_2<CustomerQuery.Purchase> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CustomerQuery.Purchase {
    var store: CustomerQuery.Store3? = null

    var voucher: CustomerQuery.Voucher? = null

    var purchaseDate: String? = null

    while(true) {
      when (reader.R0(PurchaseAdapter.RESPONSE_NAMES)) {
        // store is a nested object read by StoreSummaryAdapter into CustomerQuery.Store3. A
        // missing key leaves it null.
        0 -> store = d_2.b(d_2.d(StoreSummaryAdapter, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        // voucher is read by VoucherAdapter5 and is nested the same way as store.
        1 -> voucher = d_2.b(d_2.d(VoucherAdapter5, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        2 -> purchaseDate = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Purchase(
      store = store,
      voucher = voucher,
      purchaseDate = purchaseDate
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Purchase
  ) {
    // Keys follow RESPONSE_NAMES order, and null values still get their key.
    writer.j0("store")
    d_2.b(d_2.d(StoreSummaryAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.store)

    writer.j0("voucher")
    d_2.b(d_2.d(VoucherAdapter5, false, 1, null)).toJson(writer, customScalarAdapters,
        value.voucher)

    writer.j0("purchaseDate")
    d_2.i.toJson(writer, customScalarAdapters, value.purchaseDate)
  }

  private val RESPONSE_NAMES: List<String> = listOf("store", "voucher", "purchaseDate")}
