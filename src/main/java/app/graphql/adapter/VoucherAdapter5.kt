/*
 * Converts a CustomerQuery.Voucher to and from JSON. It has five nullable scalar keys plus a
 * brands array whose elements are Brand2 objects. fromJson reads the keys in any order into locals
 * and builds the voucher when the object ends. toJson writes all six keys back in RESPONSE_KEYS
 * order, writing null where a field is null.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VoucherAdapter5 : Adapter<CustomerQuery.Voucher> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Voucher {
      var name: String? = null
      var type: String? = null
      var voucherType: String? = null
      // value is an Int? read by NullableIntAdapter. A missing or null key leaves it null.
      var value: Int? = null
      var brand: String? = null
      // Both the list and each element may be null. For example, [null, {...}] yields a two-entry
      // list whose first entry is null.
      var brands: List<CustomerQuery.Brand2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // brand and brands are separate keys filled independently. Both, either or neither may
          // be present.
          4 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in. The outer nullable() handles a null array,
          // list() walks the array, the inner nullable() handles null elements, and obj(false)
          // enters each element object for Brand2Adapter.
          5 -> brands = Brand2Adapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Voucher(
        name = name,
        type = type,
        voucherType = voucherType,
        value = value,
        brand = brand,
        brands = brands
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Voucher,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("voucherType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherType)

      // value.value is the Voucher argument's Int field named value.
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("brand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)

      writer.name("brands")
      // Writing uses the same chain. A null list becomes JSON null, and each null element inside a
      // list is written as null within the array.
      Brand2Adapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brands)
    }

    /**
     * Indices here drive the when branches in fromJson. For example, brands is 5, so reordering
     * this list means renumbering those branches.
     */
    private val RESPONSE_KEYS = listOf("name", "type", "voucherType", "value", "brand", "brands")
  }
