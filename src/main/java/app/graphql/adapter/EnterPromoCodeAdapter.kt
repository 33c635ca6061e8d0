package app.graphql.adapter

import app.graphql.operations.EnterPromoCodeMutation

/**
 * Top-level data of the promo code mutation, holding one nullable nested promo code object.
 */
object EnterPromoCodeAdapter : r3.b_2<EnterPromoCodeMutation.EnterPromoCodeData> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): EnterPromoCodeMutation.EnterPromoCodeData  {
        var _enterPromoCode: EnterPromoCodeMutation.PromoCode2? = null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _enterPromoCode = r3.d_2.b(r3.d_2.d(PromoCodeAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return EnterPromoCodeMutation.EnterPromoCodeData(_enterPromoCode)
    }

    /**
     * Writes only the "enterPromoCode" key. Its nested adapter must stay the same as the one used
     * in fromJson.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: EnterPromoCodeMutation.EnterPromoCodeData) {
        writer.j0("enterPromoCode")
        r3.d_2.b(r3.d_2.d(PromoCodeAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.enterPromoCode)
    }

    private val RESPONSE_NAMES = listOf("enterPromoCode")
    const val STABILITY = 8
}
