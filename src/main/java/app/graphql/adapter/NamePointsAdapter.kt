/*
 * Converts a name-and-points pair from the lenses-by-auth-id query to and from JSON. Both fields
 * are nullable and missing fields are left null, and toJson writes name then points, matching
 * NAME_POINTS_FIELDS.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery

object NamePointsAdapter : Adapter<AvailableConsumerLensesByAuthIdQuery.NamePoints> {
    /**
     * Index 0 maps to name and index 1 maps to points in fromJson's branches, so the order here
     * decides which variable each value lands in.
     */
    private val NAME_POINTS_FIELDS = listOf("name", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.NamePoints {
        var name: String? = null
        var points: Int? = null

        loop@ while (true) {
            when (reader.selectName(NAME_POINTS_FIELDS)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // points stays null both when the key is absent and when it is explicitly null, so
                // callers cannot tell those two cases apart.
                1 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AvailableConsumerLensesByAuthIdQuery.NamePoints(
            name = name,
            points = points,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableConsumerLensesByAuthIdQuery.NamePoints) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
}
