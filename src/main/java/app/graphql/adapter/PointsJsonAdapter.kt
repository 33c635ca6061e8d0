/*
 * Reads and writes the single points member of CustomerQuery.Brand5, a nullable list of nullable
 * entries handled one element at a time by CustomerPoint1Adapter.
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

object PointsJsonAdapter: Adapter<CustomerQuery.Brand5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CustomerQuery.Brand5 {
        // points stays null when the member is missing or JSON null. "points": [] gives an empty
        // list instead, so the two cases stay distinguishable.
        var points: List<CustomerQuery.Point1?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> points = CustomerPoint1Adapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Brand5(
            points = points
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Brand5
    ) {
        // The name is always written, followed by JSON null when points is null.
        writer.name("points")
        CustomerPoint1Adapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
    }

    private val RESPONSE_NAMES = listOf("points")
}
