/*
 * Unwraps an edge object whose only known key is `pointsNode`, handing that nested object to
 * PointsNodeAdapter when reading and when writing.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes an edge that wraps a single points node.
 */
object PointsEdgeAdapter : Adapter<CustomerQuery.PointsEdge> {
    private val RESPONSE_NAMES = listOf("pointsNode")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.PointsEdge {
        // Stays null when the edge carries no node or the node is JSON null.
        var pointsNode: CustomerQuery.PointsNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested node object around PointsNodeAdapter, and
                // nullable() turns a JSON null into null.
                0 -> pointsNode = PointsNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointsEdge(
            pointsNode = pointsNode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.PointsEdge
    ) {
        writer.name("pointsNode")
        // Uses the same chain in reverse, writing JSON null for a missing node.
        PointsNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pointsNode)
    }

}
