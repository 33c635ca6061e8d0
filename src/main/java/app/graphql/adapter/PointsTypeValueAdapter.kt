/*
 * Reads and writes CreateOrderMutation.PotentialPoint as a JSON object holding a pointsType string
 * and an integer value, both nullable.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object PointsTypeValueAdapter : Adapter<CreateOrderMutation.PotentialPoint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderMutation.PotentialPoint  {
        var _pointsType: String? = null
        var _value: Int? = null
        loop@ while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, 0 for pointsType and 1 for
            // value. Any other result stops reading, and a key that never appears leaves its local
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _pointsType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.PotentialPoint(
            pointsType = _pointsType,
            value = _value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation.PotentialPoint) {
        // Both names are written in a fixed order, and null values are written as JSON null rather
        // than left out.
        writer.name("pointsType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pointsType)
        writer.name("value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("pointsType", "value")
    const val STABILITY = 8
}
