/*
 * Converts one GetPotentialPoint entry of PotentialPointsQuery to and from JSON. fromJson reads
 * pointsType as a nullable string and value as a nullable int, then builds the entry. toJson
 * writes the same two keys back in that order.
 */
package app.graphql.adapter

import app.graphql.operations.PotentialPointsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes one potential points entry: its points type and value.
 */
object PointsBalanceAdapter : Adapter<PotentialPointsQuery.GetPotentialPoint> {
    /**
     * pointsType is index 0 and value is index 1, which are the numbers the when branches in
     * fromJson match on.
     */
    private val RESPONSE_NAMES = listOf("pointsType", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PotentialPointsQuery.GetPotentialPoint {
        var pointsType: String? = null
        var value: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pointsType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An explicit JSON null and a missing value key both give value = null, so callers
                // cannot tell the two cases apart.
                1 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PotentialPointsQuery.GetPotentialPoint(
            pointsType = pointsType,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PotentialPointsQuery.GetPotentialPoint) {
        writer.name("pointsType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pointsType)
        writer.name("value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
