/*
 * Converts CustomerQuery's ScannedProduct1 record between JSON and Kotlin; the record has six
 * nullable strings and one nullable integer pack size. fromJson loops over the incoming keys,
 * stores each recognised value in its local, and then builds the record. toJson writes all seven
 * keys in the order of RESPONSE_NAMES. Only the fields are read and written, so the surrounding
 * object must already be open.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScannedProductAdapter : Adapter<CustomerQuery.ScannedProduct1> {
  /**
   * Each name's position in this list is its branch index in fromJson. Index 5 is the only Int
   * branch, so moving packSize without moving its branch would read a string field with the Int
   * adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "marketingName",
    "axis",
    "baseCurve",
    "myAcuvueBrandCode",
    "cylinder",
    "packSize",
    "power"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ScannedProduct1 {
    var marketingName_: String? = null
    var axis_: String? = null
    var baseCurve_: String? = null
    var myAcuvueBrandCode_: String? = null
    var cylinder_: String? = null
    var packSize_: Int? = null
    var power_: String? = null
    // Keys can come in any order, and any of them may be missing. For
    // {"power":"-1.25","packSize":30}, branches 6 and 5 run, and the five other properties remain
    // null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> marketingName_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> axis_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> baseCurve_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> myAcuvueBrandCode_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> cylinder_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // packSize_ is the only Int field, which is why it uses NullableIntAdapter instead of NullableStringAdapter.
        5 -> packSize_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> power_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CustomerQuery.ScannedProduct1(
      marketingName = marketingName_,
      axis = axis_,
      baseCurve = baseCurve_,
      myAcuvueBrandCode = myAcuvueBrandCode_,
      cylinder = cylinder_,
      packSize = packSize_,
      power = power_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.ScannedProduct1,
  ) {
    // All seven keys are written even when their values are null, so nulls appear explicitly in
    // the output.
    writer.name("marketingName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingName)
    writer.name("axis")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.axis)
    writer.name("baseCurve")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseCurve)
    writer.name("myAcuvueBrandCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.myAcuvueBrandCode)
    writer.name("cylinder")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cylinder)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
    writer.name("power")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.power)
  }
}
