package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.draledor.acuvue.consumer.type.adapter.AppointmentTypeForAvailableDates_ResponseAdapter

object AppointmentsAvailableDatesAdapter : r3.b_2<CustomerQuery.AppointmentsAvailableDatesByConsumer> {
    /**
     * Branch numbers follow this order: appointmentType 0, endDate 1, startDate 2, maxEndDate 3.
     * Note that endDate comes before startDate.
     */
    private val RESPONSE_NAMES: List<String> = listOf("appointmentType", "endDate", "startDate", "maxEndDate")

    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.AppointmentsAvailableDatesByConsumer {
        var appointmentType: AppointmentTypeForAvailableDates? = null
        // The three dates are held as Any?, not as parsed dates. Nothing here checks that
        // startDate, endDate and maxEndDate are in any order.
        var endDate: kotlin.Any? = null
        var startDate: kotlin.Any? = null
        var maxEndDate: kotlin.Any? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> appointmentType = r3.d_2.b(AppointmentTypeForAvailableDates_ResponseAdapter).fromJson(reader, customScalarAdapters)
                1 -> endDate = r3.d_2.m.fromJson(reader, customScalarAdapters)
                2 -> startDate = r3.d_2.m.fromJson(reader, customScalarAdapters)
                3 -> maxEndDate = r3.d_2.m.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerQuery.AppointmentsAvailableDatesByConsumer(
            appointmentType = appointmentType,
            endDate = endDate,
            startDate = startDate,
            maxEndDate = maxEndDate
        )
    }

    /**
     * Output uses the RESPONSE_NAMES order, so endDate is written before startDate. Each key is
     * named even for a null value.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.AppointmentsAvailableDatesByConsumer) {
        writer.j0("appointmentType")
        r3.d_2.b(AppointmentTypeForAvailableDates_ResponseAdapter).toJson(writer, customScalarAdapters, value.appointmentType)
        writer.j0("endDate")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.endDate)
        writer.j0("startDate")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.startDate)
        writer.j0("maxEndDate")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.maxEndDate)
    }
}
