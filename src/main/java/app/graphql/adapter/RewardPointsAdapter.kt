/*
 * Converts RewardPointsQuery.Data, whose only field is a list of reward entries, to and from JSON.
 * RewardPointsAdapter handles the outer object and passes every list element to RewardPointAdapter
 * through a chain of wrappers. RewardPointAdapter reads and writes the name and points of one
 * entry. Neither toJson opens its own object, while obj() in the chain opens and closes the braces
 * of each entry.
 */
package app.graphql.adapter

import app.graphql.operations.RewardPointsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes RewardPointsQuery.Data; each entry goes through RewardPointAdapter.
 */
object RewardPointsAdapter : Adapter<RewardPointsQuery.Data> {
    private val RESPONSE_NAMES = listOf("rewardPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardPointsQuery.Data {
        var rewardPoints: List<RewardPointsQuery.RewardPoint?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers apply from the inside out. obj(false) reads one entry as an object
                // without buffering, nullable() allows a null element, list() reads a JSON array
                // of those, and the last nullable() allows rewardPoints itself to be null. For
                // [{"name":"A","points":5},null] this gives a list of one RewardPoint followed by
                // one null.
                0 -> rewardPoints = RewardPointAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RewardPointsQuery.Data(rewardPoints = rewardPoints)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardPointsQuery.Data) {
        writer.name("rewardPoints")
        // Uses the same wrapper chain as fromJson, so null elements and a null list are written
        // back as JSON nulls.
        RewardPointAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.rewardPoints)
    }
}

/**
 * One reward: its name and the points it costs.
 */
object RewardPointAdapter : Adapter<RewardPointsQuery.RewardPoint> {
    private val RESPONSE_NAMES = listOf("name", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardPointsQuery.RewardPoint {
        var name: String? = null
        var points: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RewardPointsQuery.RewardPoint(name = name, points = points)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardPointsQuery.RewardPoint) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
}
