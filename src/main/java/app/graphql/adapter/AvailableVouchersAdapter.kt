/*
 * Converts the top-level data of AvailableVouchersByOrderQuery between JSON and
 * AvailableVouchersByOrderQuery.Data, which holds one field, availableVouchersByOrder. Reading and
 * writing both hand that field to VoucherAdapter wrapped as a nullable list of nullable objects,
 * so the list itself and each entry in it may be null.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object AvailableVouchersAdapter : Adapter<AvailableVouchersByOrderQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableVouchersByOrderQuery.Data  {
        var _availableVouchersByOrder: List<AvailableVouchersByOrderQuery.AvailableVoucher?>? = null
        loop@ while (true) {
            // The loop ends at the first result that is not 0, so a response without an
            // availableVouchersByOrder key leaves the field null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _availableVouchersByOrder = VoucherAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AvailableVouchersByOrderQuery.Data(_availableVouchersByOrder)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVouchersByOrderQuery.Data) {
        // Only the name and its value are written here; opening and closing the surrounding JSON
        // object is left to the caller.
        writer.name("availableVouchersByOrder")
        VoucherAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableVouchersByOrder)
    }

    private val RESPONSE_NAMES = listOf("availableVouchersByOrder")
    const val STABILITY = 8
}
