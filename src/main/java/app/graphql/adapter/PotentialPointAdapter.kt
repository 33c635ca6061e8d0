/*
 * Converts one potential-points entry of the customer query, a pointsType string and an integer
 * value, between JSON and its Kotlin type. fromJson collects the two keys in any order, and toJson
 * writes them back in list order. The enclosing braces come from the caller.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PotentialPointAdapter : Adapter<CustomerQuery.PotentialPoint> {
    private val RESPONSE_NAMES = listOf(
    "pointsType",
    "value")

    /**
     * A response {"value":50} gives pointsType = null and value = 50. With neither key present,
     * both fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.PotentialPoint {
        var pointsType: String? = null
        var value: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pointsType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This local named value holds the parsed integer and is unrelated to the
                // parameter named value in toJson.
                1 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PotentialPoint(
            pointsType = pointsType,
            value = value
        )
    }

    /**
     * Both keys are written even when null, so a point with no type still produces
     * "pointsType":null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.PotentialPoint) {
        writer.name("pointsType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pointsType)

        writer.name("value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)

    }
}
