package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object PotentialPointAdapter : b_2<CustomerQuery.PotentialPoint> {
    private val RESPONSE_NAMES = listOf(
    "pointsType",
    "value")

    /**
     * Branch numbers are positions in RESPONSE_NAMES, so 0 is "pointsType" and 1 is "value".
     * Reordering the list without the branches would swap the fields.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.PotentialPoint {
        var pointsType: String? = null
        var value: Int? = null

        // Any field that never appears in the input leaves its variable null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> pointsType = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> value = d_2.k.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.PotentialPoint(
            pointsType = pointsType,
            value = value
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.PotentialPoint) {
        writer.j0("pointsType")
        d_2.i.toJson(writer, customScalarAdapters, value.pointsType)

        writer.j0("value")
        d_2.k.toJson(writer, customScalarAdapters, value.value)

    }
}
