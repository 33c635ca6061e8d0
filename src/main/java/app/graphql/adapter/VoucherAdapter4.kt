/*
 * Converts one Voucher1 object of the CustomerQuery response between JSON and its Kotlin class.
 * fromJson matches member names against FIELD_NAMES and reads scalars with the nullable String,
 * Boolean and Int adapters. It reads allowedProducts as a list of Strings and brands as a list of
 * nested objects through Brand4Adapter. toJson delegates to writeValue, which writes all nine
 * members in list order. Neither method opens or closes the voucher object itself.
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
import com.draledor.acuvue.consumer.CustomerQuery

object VoucherAdapter4 : Adapter<CustomerQuery.Voucher1> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [CustomerQuery.Voucher1]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Voucher1 {
    // All slots start null, so a member the response omits stays null rather than taking a default
    // such as 0 or false.
    var allowedProducts: List<String?>? = null
    var name: String? = null
    var requiresFitting: Boolean? = null
    var type: String? = null
    var voucherType: String? = null
    var value: Int? = null
    var title: String? = null
    var description: String? = null
    var brands: List<CustomerQuery.Brand4?>? = null

    while(true) {
      // Branch numbers are positions in FIELD_NAMES, and any other return value ends the loop.
      // Example: {"value":10,"brands":[]} gives 5 then 8, so value is 10, brands is an empty list
      // and the other seven are null.
      when(reader.selectName(FIELD_NAMES)) {
        // The list may be null as a whole, and each entry may also be null, so ["a", null] reads
        // as a two-entry list.
        0 -> allowedProducts =
                NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> requiresFitting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps each entry in begin and end object calls around Brand4Adapter. The inner
        // nullable allows null entries and the outer one allows a null member.
        8 -> brands =
                Brand4Adapter.obj().nullable().list().nullable().fromJson(reader,
                    customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional and must follow the constructor's parameter order, not FIELD_NAMES
    // or the JSON order.
    return CustomerQuery.Voucher1(allowedProducts, name, requiresFitting, type, voucherType, value, title,
        description, brands)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [CustomerQuery.Voucher1] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Voucher1
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Voucher1
  ) {
    // All members are written, nulls included, in FIELD_NAMES order, so the output carries all
    // nine names even when most are null.
    writer.name("allowedProducts")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.allowedProducts)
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
    Brand4Adapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.brands)
  }

  /**
   * Reordering this list shifts the branch numbers that fromJson relies on.
   */
  private val FIELD_NAMES = listOf("allowedProducts", "name", "requiresFitting", "type",
      "voucherType", "value", "title", "description", "brands")
}
