package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object PointsJsonAdapter: b_2<CustomerQuery.Brand5> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2):
            CustomerQuery.Brand5 {
        var points: List<CustomerQuery.Point1?>? = null

        // Only result 0 (points) is stored. An object without points still yields a Brand5, with
        // points null.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> points = d_2.b(d_2.a(d_2.b(d_2.d(CustomerPoint1Adapter)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Brand5(
            points = points
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Brand5
    ) {
        writer.j0("points")
        d_2.b(d_2.a(d_2.b(d_2.d(CustomerPoint1Adapter)))).toJson(writer, customScalarAdapters, value.points)
    }

    /**
     * As an object property, this is initialized with the object, before fromJson can run, even
     * though it sits below it.
     */
    private val RESPONSE_NAMES = listOf("points")
}
