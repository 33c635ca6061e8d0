/*
 * Maps a purchase of CustomerQuery between JSON and CustomerQuery.Purchase, which has a nested
 * store, a nested voucher and a purchase date string, all nullable. fromJson reads store through
 * StoreSummaryAdapter and voucher through VoucherAdapter5, each behind nullable() and obj(). It
 * builds the Purchase once selectName returns an index outside 0 to 2. toJson writes store,
 * voucher and purchaseDate in that order, and writes null for any missing value.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object PurchaseAdapter : Adapter<CustomerQuery.Purchase> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerQuery.Purchase {
    var store: CustomerQuery.Store3? = null

    var voucher: CustomerQuery.Voucher? = null

    var purchaseDate: String? = null

    while(true) {
      when (reader.selectName(PurchaseAdapter.RESPONSE_NAMES)) {
        0 -> store = StoreSummaryAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // voucher is read by VoucherAdapter5 and is nested the same way as store.
        1 -> voucher = VoucherAdapter5.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // purchaseDate stays the string as received, just as Purchase1Adapter reads its own
        // purchaseDate.
        2 -> purchaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Purchase
  ) {
    writer.name("store")
    StoreSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.store)

    writer.name("voucher")
    VoucherAdapter5.obj().nullable().toJson(writer, customScalarAdapters,
        value.voucher)

    writer.name("purchaseDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseDate)
  }

  /**
   * These three names must match cases 0, 1 and 2 in fromJson, in this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("store", "voucher", "purchaseDate")}
