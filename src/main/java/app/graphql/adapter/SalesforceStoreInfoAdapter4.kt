package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object SalesforceStoreInfoAdapter4 : b_2<CreateAppointmentMutation.SalesforceStoreInfo> {
    private val RESPONSE_NAMES = listOf(
        "rating"
    )
    /**
     * rating is kept as a String. Nothing here converts it to a number.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateAppointmentMutation.SalesforceStoreInfo {
        var rating: String? = null
        //Parse JSON
        while (true) {
            // Any index other than 0 ends the loop. A missing "rating" leaves it null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> rating = d_2.i.fromJson(reader,customScalarAdapters)
                else -> {
                    return  CreateAppointmentMutation.SalesforceStoreInfo(
                        rating
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CreateAppointmentMutation.SalesforceStoreInfo
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CreateAppointmentMutation.SalesforceStoreInfo
    ) {
        writer.j0("rating")
        d_2.i.toJson(writer,customScalarAdapters,value.rating)
    }
}
