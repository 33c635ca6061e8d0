/*
 * Converts CustomerQuery.PointsTransactionByAuthIdAndType, a wrapper around a single pointsEdges
 * field, between JSON and Kotlin, passing each edge object to PointsEdgeAdapter.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PointsTransactionsAdapter : Adapter<CustomerQuery.PointsTransactionByAuthIdAndType> {
    private val RESPONSE_NAMES =
        listOf(
            "pointsEdges"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerQuery.PointsTransactionByAuthIdAndType {
        var pointsEdges: List<CustomerQuery.PointsEdge?>? = null

        // The loop keeps reading while selectName reports index 0. When it returns anything else
        // the fields are done, and pointsEdges holds the last value read, or null if the key never
        // appeared.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    pointsEdges = PointsEdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PointsTransactionByAuthIdAndType(
            pointsEdges = pointsEdges
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.PointsTransactionByAuthIdAndType,
    ) {
        writer.name("pointsEdges")
        // Through the nullable wrappers, a null pointsEdges is written as a JSON null, and null
        // elements are written as nulls inside the array.
        PointsEdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.pointsEdges)
    }
}
