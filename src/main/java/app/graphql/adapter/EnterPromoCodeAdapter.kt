/*
 * Converts the data of EnterPromoCodeMutation between JSON and EnterPromoCodeData, whose one field
 * enterPromoCode is read and written through PromoCodeAdapter wrapped as a nullable object.
 */
package app.graphql.adapter

import app.graphql.operations.EnterPromoCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object EnterPromoCodeAdapter : Adapter<EnterPromoCodeMutation.EnterPromoCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterPromoCodeMutation.EnterPromoCodeData  {
        var _enterPromoCode: EnterPromoCodeMutation.PromoCode2? = null
        loop@ while (true) {
            // Index 0 is the position of enterPromoCode in RESPONSE_NAMES; any other result ends
            // the loop, which leaves the field null if the key never came.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _enterPromoCode = PromoCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return EnterPromoCodeMutation.EnterPromoCodeData(_enterPromoCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterPromoCodeMutation.EnterPromoCodeData) {
        // Only the name and value are written here; the caller opens and closes the surrounding
        // JSON object.
        writer.name("enterPromoCode")
        PromoCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.enterPromoCode)
    }

    private val RESPONSE_NAMES = listOf("enterPromoCode")
    const val STABILITY = 8
}
