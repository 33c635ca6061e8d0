/*
 * Converts PromoCodesData between JSON and Kotlin. It holds a nullable list of nullable
 * GetPromoCodeList objects, which PromoCodeAdapter2 decodes element by element.
 */
package app.graphql.adapter

import app.graphql.operations.PromoCodesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PromoCodeListAdapter : Adapter<PromoCodesQuery.PromoCodesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromoCodesQuery.PromoCodesData {
    var promoCodeList: List<PromoCodesQuery.GetPromoCodeList?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the JSON key getPromoCodeList, not promoCodeList. Because the Kotlin property
        // name differs from the JSON name, RESPONSE_NAMES and the name written in toJson must both
        // keep the getPromoCodeList spelling.
        0 -> promoCodeList =
            PromoCodeAdapter2.obj().nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return PromoCodesQuery.PromoCodesData(
        promoCodeList = promoCodeList
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PromoCodesQuery.PromoCodesData,
  ) {
    writer.name("getPromoCodeList")
    PromoCodeAdapter2.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.promoCodeList)
  }

  private val RESPONSE_NAMES = listOf("getPromoCodeList")
}
