/*
 * Maps OrderQuery.Voucher2 to and from JSON: seven scalar fields, a list of product strings and a
 * list of nested brand objects. fromJson loops over the object's properties, sends each to the
 * adapter for its FIELD_NAMES position, and builds the voucher when the object ends; toJson writes
 * all nine keys in list order. Brand entries are delegated to ProductSummaryAdapter, wrapped in
 * obj() so each nested object is opened and closed around it.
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
import app.graphql.operations.OrderQuery

object VoucherAdapter3 : Adapter<OrderQuery.Voucher2> {
  /**
   * Nine names, matched by branches 0 through 8 in fromJson; the list order and those branch
   * numbers must change together.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "allowedProducts",
    "name",
    "requiresFitting",
    "type",
    "voucherType",
    "value",
    "title",
    "description",
    "brands"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.Voucher2 {
    var allowedProducts: List<String?>? = null
    var name: String? = null
    var requiresFitting: Boolean? = null
    var type: String? = null
    var voucherType: String? = null
    var value: Int? = null
    var title: String? = null
    var description: String? = null
    var brands: List<OrderQuery.Brand2?>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // list().nullable() accepts a JSON null for the whole list and, because the element
        // adapter is nullable, null entries inside it too: ["a", null] reads as listOf("a", null).
        0 -> allowedProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> requiresFitting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // value is read with NullableIntAdapter, so it holds a whole number or null.
        5 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read from the inside out: obj() handles each brand object, the inner nullable() allows
        // null elements, list() reads the array, and the outer nullable() allows the field itself
        // to be null.
        8 -> brands = ProductSummaryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else ->
          return OrderQuery.Voucher2(
            allowedProducts = allowedProducts,
            name = name,
            requiresFitting = requiresFitting,
            type = type,
            voucherType = voucherType,
            value = value,
            title = title,
            description = description,
            brands = brands
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.Voucher2) {
    writer.name("allowedProducts")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedProducts)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("requiresFitting")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresFitting)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("voucherType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherType)
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("brands")
    // The same chain writes brands, so a null list and null elements are written as JSON null
    // rather than dropped.
    ProductSummaryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.brands)
  }
}
