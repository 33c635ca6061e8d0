package app.graphql.adapter

import app.graphql.operations.PromoCodesQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object PromoCodeListAdapter : b_2<PromoCodesQuery.PromoCodesData> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      PromoCodesQuery.PromoCodesData {
    var promoCodeList: List<PromoCodesQuery.GetPromoCodeList?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // Same adapter chain as in toJson. Changing only one side makes writing and reading
        // disagree.
        0 -> promoCodeList =
            d_2.b(d_2.a(d_2.b(d_2.d(PromoCodeAdapter2, false, 1, null)))).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return PromoCodesQuery.PromoCodesData(
        promoCodeList = promoCodeList
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: PromoCodesQuery.PromoCodesData,
  ) {
    // The wire key is "getPromoCodeList" while the property is promoCodeList. This string and
    // RESPONSE_NAMES must match, or written data will not read back.
    writer.j0("getPromoCodeList")
    d_2.b(d_2.a(d_2.b(d_2.d(PromoCodeAdapter2, false, 1, null)))).toJson(writer,
        customScalarAdapters, value.promoCodeList)
  }

  private val RESPONSE_NAMES = listOf("getPromoCodeList")
}
