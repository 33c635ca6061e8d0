package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Handles CustomerQuery.SalesforceStoreInfo1, whose one field, rating, is a nullable String.
 */
object SalesforceStoreInfoAdapter2 : r3.b_2<CustomerQuery.SalesforceStoreInfo1> {
    private val RESPONSE_NAMES = listOf(
            "rating"

    )

    override fun fromJson(
            reader: v3.f_2,
            customScalarAdapters: r3.q_2,
    ): CustomerQuery.SalesforceStoreInfo1 {
        var rating: String? = null

        while (true) {
            // Any index other than 0 ends the loop, leaving rating null if it never appeared.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> rating = r3.d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerQuery.SalesforceStoreInfo1(
                rating = rating
        )
    }

    override fun toJson(
            writer: v3.g_2,
            customScalarAdapters: r3.q_2,
            value: CustomerQuery.SalesforceStoreInfo1,
    ) {
        writer.j0("rating")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.rating)
    }
}
