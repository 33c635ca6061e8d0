package app.graphql.adapter

import com.draledor.acuvue.consumer.CancelAppointmentMutation

/**
 * Handles CancelAppointmentMutation.SalesforceStoreInfo, which has only "rating". The rating is
 * kept as a String, not a number.
 */
object SalesforceStoreInfoAdapter : r3.b_2<CancelAppointmentMutation.SalesforceStoreInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("rating")

    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CancelAppointmentMutation.SalesforceStoreInfo {
        var rating: kotlin.String? = null

        // Any result other than 0 ends the loop. An absent "rating" leaves the field null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> rating = r3.d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelAppointmentMutation.SalesforceStoreInfo(
            rating = rating
        )
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CancelAppointmentMutation.SalesforceStoreInfo) {
        writer.j0("rating")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.rating)
    }
}
