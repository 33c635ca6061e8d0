/*
 * Converts a voucher of the order-creation mutation, CreateOrderMutation.Voucher2, between JSON
 * and its data class. fromJson loops over the names the reader offers, stores each recognised
 * value in a nullable local and builds the voucher when the loop ends. toJson writes the nine keys
 * back in list order. Plain values use the library's nullable String, Boolean and Int adapters.
 * allowedProducts is a nullable list of nullable strings, and brands is a nullable list whose
 * items are handled by ProductLabelsAdapter inside obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.CreateOrderMutation

object VoucherAdapter2 : Adapter<CreateOrderMutation.Voucher2>{

    /**
     * Each name's position equals its branch number in fromJson, from allowedProducts at 0 to
     * brands at 8.
     */
    private val RESPONSE_NAMES = listOf("allowedProducts", "name", "requiresFitting", "type", "value", "title", "description", "voucherType", "brands")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderMutation.Voucher2 {
        var allowedProducts: List<String?>? = null
        var name: String? = null
        var requiresFitting: Boolean? = null
        var type: String? = null
        // This local shares its name with the toJson parameter but is unrelated to it; it holds
        // the voucher's numeric value, read by NullableIntAdapter.
        var value: Int? = null
        var title: String? = null
        var description: String? = null
        var voucherType: String? = null
        var brands:  List<CreateOrderMutation.Brand2?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allowedProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> requiresFitting =  NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> type =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> value =  NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> title =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> description =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> voucherType =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A brands array such as [brand, null] yields a two-item list with a null second
                // entry, and a missing or null key leaves brands null.
                8 -> brands =  ProductLabelsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.Voucher2(allowedProducts, name, requiresFitting, type, value, title, description, voucherType, brands)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation.Voucher2) {
        writer.name("allowedProducts")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedProducts)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("requiresFitting")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresFitting)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        // value.value is the voucher's own numeric field, read from the parameter named value.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("voucherType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherType)
        writer.name("brands")
        ProductLabelsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.brands)

    }

}
