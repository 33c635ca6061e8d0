/*
 * Maps a voucher product item of AvailableVouchersByOrderQuery, made of a brand, a pack size and
 * an amount, between JSON and ProductItem. The brand is a nullable string and both counts are
 * nullable integers. fromJson accepts the fields in any order, and toJson writes them as brand,
 * packSize, amount.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductAdapter2 : Adapter<AvailableVouchersByOrderQuery.ProductItem> {

    private val RESPONSE_NAMES = listOf(
        "brand",
        "packSize",
        "amount",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AvailableVouchersByOrderQuery.ProductItem {
        var brand: String? = null
        // Each of these stays null if its key is missing, so a null packSize means the server
        // either did not send it or sent null.
        var packSize: Int? = null
        var amount: Int? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both counts are read with NullableIntAdapter, so a JSON null gives null and a
                // present value is read as an Int.
                1 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AvailableVouchersByOrderQuery.ProductItem(
            brand = brand,
            packSize = packSize,
            amount = amount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableVouchersByOrderQuery.ProductItem
    ) {
        writer.name("brand")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("packSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
        writer.name("amount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

}
