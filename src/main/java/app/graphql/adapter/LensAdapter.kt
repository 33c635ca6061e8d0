/*
 * Maps OrderQuery.ScannedProduct2 to and from JSON fields: six of its seven fields are nullable
 * strings and packSize is a nullable Int. fromJson collects values by the index selectName returns
 * and builds the product once no listed name is left. writeLens writes the same seven names in
 * RESPONSE_NAMES order, and toJson only forwards to it.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LensAdapter : Adapter<OrderQuery.ScannedProduct2> {
  /**
   * Each index here is a branch number in fromJson. "packSize" sits at 5, so branch 5 is the only
   * one that uses the Int adapter. Adding or moving an entry means renumbering the branches to
   * match.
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

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.ScannedProduct2 {
    var marketingName: String? = null
    var axis: String? = null
    var baseCurve: String? = null
    var myAcuvueBrandCode: String? = null
    var cylinder: String? = null
    // Holds the "packSize" value, which is passed on as packSize; it stays null if that key never
    // appears.
    var packsize: Int? = null
    var power: String? = null

    // A repeated key overwrites the earlier value, since each branch simply reassigns its local.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> marketingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> axis = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> baseCurve = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> myAcuvueBrandCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> cylinder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> packsize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> power = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return OrderQuery.ScannedProduct2(
            marketingName = marketingName,
            axis = axis,
            baseCurve = baseCurve,
            myAcuvueBrandCode = myAcuvueBrandCode,
            cylinder = cylinder,
            packSize = packsize,
            power = power

          )
      }
    }
  }

  /**
   * Only names and values are written, with no beginObject or endObject, so this must run inside
   * an object the caller has opened. Null fields come out as JSON null rather than being left out.
   */
  public fun writeLens(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.ScannedProduct2) {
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.ScannedProduct2) {
    writeLens(writer, customScalarAdapters, value)
  }
}
