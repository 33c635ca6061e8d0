/*
 * Converts a loyalty point entry between JSON and LoyaltyPoint1. brandId and type are strings,
 * packSize and value are integers, and all four are nullable. fromJson assigns each recognised key
 * by its index in RESPONSE_NAMES, and toJson writes the four keys back in that order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery.LoyaltyPoint1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyPointAdapter : Adapter<LoyaltyPoint1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyPoint1 {
        var brandId: String? = null
        var packSize: Int? = null
        var type: String? = null
        var value: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // "value" is index 3. A missing key and an explicit JSON null both leave value as
                // null.
                3 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoyaltyPoint1(
          brandId = brandId,
          packSize = packSize,
          type = type,
          value = value
        )
    }

    /**
     * Writes brandId, packSize, type and value unconditionally, emitting null for any absent
     * property, inside an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyPoint1) {
        writer.name("brandId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("packSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so the two must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("brandId", "packSize", "type", "value")
}
