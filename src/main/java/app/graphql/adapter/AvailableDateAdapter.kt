package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.draledor.acuvue.consumer.type.adapter.AppointmentTypeForAvailableDates_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps CustomerQuery.AvailableDate. The three dates are typed Any? and go through d_2.m, the same
 * entry the id fields in these adapters use.
 */
object AvailableDateAdapter : b_2<CustomerQuery.AvailableDate> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): CustomerQuery.AvailableDate {
    var appointmentType: AppointmentTypeForAvailableDates? = null
    var startDate: Any? = null
    var endDate: Any? = null
    var maxEndDate: Any? = null
    while (true) {
      // Branches 0 to 3 follow the RESPONSE_NAMES order: appointmentType, startDate, endDate,
      // maxEndDate. Any other result ends the loop, and absent values stay null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> appointmentType = d_2.b(AppointmentTypeForAvailableDates_ResponseAdapter).fromJson(reader, customScalarAdapters)
        1 -> startDate = d_2.m.fromJson(reader, customScalarAdapters)
        2 -> endDate = d_2.m.fromJson(reader, customScalarAdapters)
        3 -> maxEndDate = d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.AvailableDate(appointmentType = appointmentType, startDate = startDate, endDate =
        endDate, maxEndDate = maxEndDate)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.AvailableDate
  ) {
    writer.j0("appointmentType")
    d_2.b(AppointmentTypeForAvailableDates_ResponseAdapter).toJson(writer,
        customScalarAdapters, value.appointmentType)
    writer.j0("startDate")
    d_2.m.toJson(writer, customScalarAdapters, value.startDate)
    writer.j0("endDate")
    d_2.m.toJson(writer, customScalarAdapters, value.endDate)
    writer.j0("maxEndDate")
    d_2.m.toJson(writer, customScalarAdapters, value.maxEndDate)
  }

  /**
   * This order is tied to the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "appointmentType",
      "startDate",
      "endDate",
      "maxEndDate"
  )
}
