/*
 * Reads and writes OrderQuery.Purchase2: a purchase date kept as a raw string, plus a nullable
 * list of scanned products whose elements LensAdapter handles one object at a time.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ScannedProductJsonAdapter: Adapter<OrderQuery.Purchase2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OrderQuery.Purchase2 {
        var purchaseDate: String? = null
        var scannedProduct: List<OrderQuery.ScannedProduct2?>? = null

        // Members may arrive in any order, and branch 0 or 1 is picked by position in
        // RESPONSE_NAMES. An unlisted index ends the loop, so an empty object yields both
        // properties null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> purchaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scannedProduct = LensAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return OrderQuery.Purchase2(
            purchaseDate = purchaseDate,
            scannedProduct = scannedProduct
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderQuery.Purchase2
    ) {
        writer.name("purchaseDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseDate)
        writer.name("scannedProduct")
        // The list wrapping mirrors fromJson, so a null list writes JSON null and a null element
        // writes null inside the array.
        LensAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.scannedProduct)
    }

    private val RESPONSE_NAMES = listOf("purchaseDate", "scannedProduct")
}
