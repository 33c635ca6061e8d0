/*
 * Converts one promo code JSON object to PromoCodesQuery.GetPromoCodeList and back. fromJson loops
 * over incoming names and matches them against RESPONSE_NAMES. It stores each value through the
 * matching adapter and builds the result from whatever was found. toJson writes all seven names in
 * list order, nulls included. Only status and type use schema-specific adapters.
 */
package app.graphql.adapter

import app.graphql.operations.PromoCodesQuery
import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.draledor.acuvue.consumer.type.Type
import com.draledor.acuvue.consumer.type.adapter.PromoCodeStatus_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Type_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object PromoCodeAdapter2 : Adapter<PromoCodesQuery.GetPromoCodeList> {
  /**
   * Branch numbers in fromJson are positions in this list, e.g. "points" is index 2 and is read as
   * an Int in branch 2.
   */
  private val RESPONSE_NAMES = listOf("expiredOn", "name", "points", "startOn", "status", "type", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCodesQuery.GetPromoCodeList {
    // expiredOn and startOn are kept as plain strings and userId stays Any?, so dates are neither
    // parsed nor checked here.
    var expiredOn: String? = null
    var name: String? = null
    var points: Int? = null
    var startOn: String? = null
    var status: PromoCodeStatus? = null
    var type: Type? = null
    var userId: Any? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          expiredOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // NullableIntAdapter reads a JSON number as Int; a JSON null gives points = null.
          points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          startOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // nullable() turns a JSON null status into null before PromoCodeStatus_ResponseAdapter
          // would see it; type below works the same way.
          status = PromoCodeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          type = Type_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        6 -> {
          userId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    // Any field whose key never arrived is passed as null, so an empty JSON object {} yields a
    // GetPromoCodeList with all seven fields null.
    return PromoCodesQuery.GetPromoCodeList(
      expiredOn = expiredOn,
      name = name,
      points = points,
      startOn = startOn,
      status = status,
      type = type,
      userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoCodesQuery.GetPromoCodeList) {
    writer.name("expiredOn")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiredOn)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("points")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("startOn")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startOn)
    writer.name("status")
    PromoCodeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("type")
    Type_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("userId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
