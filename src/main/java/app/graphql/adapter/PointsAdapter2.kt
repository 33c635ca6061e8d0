/*
 * Converts AvailableConsumerLensesByAuthIdQuery.Brand2, whose only field is a nullable list of
 * Point2 entries, between JSON and Kotlin. The points key is parsed and written through
 * PointsAdapter3, wrapped as a nullable object inside a nullable list. Parsing stops when
 * selectName reports no further listed name, and Brand2 is built from what was collected.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PointsAdapter2 : Adapter<AvailableConsumerLensesByAuthIdQuery.Brand2> {
    private val RESPONSE_NAMES = listOf(
        "points"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.Brand2 {
        // Stays null if "points" is absent or JSON null; an empty JSON array gives an empty list
        // rather than null.
        var points: List<AvailableConsumerLensesByAuthIdQuery.Point2?>? = null
        //Parse JSON
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> points = PointsAdapter3.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                else -> {
                    return  AvailableConsumerLensesByAuthIdQuery.Brand2(
                        points
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableConsumerLensesByAuthIdQuery.Brand2
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableConsumerLensesByAuthIdQuery.Brand2
    ) {
        // Always writes the key, writing null when value.points is null.
        writer.name("points")
        PointsAdapter3.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.points)
    }
}
