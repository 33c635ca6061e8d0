/*
 * Maps CustomerQuery.LoyaltyPoint to and from a flat JSON object with four nullable scalar fields:
 * brandId and type as strings, packSize and value as integers. fromJson fills one local per field
 * as its name is selected and builds the object once the loop ends. toJson writes the same four
 * names in the same order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object LoyaltyPointAdapter2 : Adapter<CustomerQuery.LoyaltyPoint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.LoyaltyPoint  {
        var _brandId: String? = null
        var _packSize: Int? = null
        var _type: String? = null
        var _value: Int? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without
            // reordering these branches would store values in the wrong fields. If a key is
            // selected twice, its later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerQuery.LoyaltyPoint(
            brandId = _brandId,
            packSize = _packSize,
            type = _type,
            value = _value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.LoyaltyPoint) {
        // Every name is written even when its value is null, so the output always carries all four
        // keys.
        writer.name("brandId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("packSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("brandId", "packSize", "type", "value")
    const val STABILITY = 8
}
