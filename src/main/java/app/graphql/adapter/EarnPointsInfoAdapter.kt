package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Collects the four earn-points fields. The three nested objects each go through their own
 * adapter, and compliancePeriodEndDate is kept untyped as Any?.
 */
object EarnPointsInfoAdapter : b_2<CustomerQuery.EarnPointsInfo> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.EarnPointsInfo {
    var ixriLioSurvey: CustomerQuery.IxriLioSurvey? = null
    var appointments: CustomerQuery.Appointments? = null
    var compliancePeriodEndDate: Any? = null
    var valdaRia: CustomerQuery.ValdaRia1? = null
    while (true) {
      // Indices follow RESPONSE_NAMES: 0 is survey, 1 is appointments, 2 is end date and 3 is
      // vision profile. A key missing from the response leaves its property null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> ixriLioSurvey =
            d_2.b(d_2.d(IxriLioSurveyAdapter, false, 1, null)).fromJson(reader,
                customScalarAdapters)
        1 -> appointments = d_2.b(d_2.d(AppointmentsAdapter, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        2 -> compliancePeriodEndDate = d_2.m.fromJson(reader, customScalarAdapters)
        3 -> valdaRia =
            d_2.b(d_2.d(ValdaRia1Adapter, false, 1, null)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.EarnPointsInfo(
        ixriLioSurvey = ixriLioSurvey,
        appointments = appointments,
        compliancePeriodEndDate = compliancePeriodEndDate,
        valdaRia = valdaRia
    )
  }

  /**
   * Writes keys in read order with matching adapters, so fromJson can restore the same value.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.EarnPointsInfo,
  ) {
    writer.j0("ixriLioSurvey")
    d_2.b(d_2.d(IxriLioSurveyAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.ixriLioSurvey)
    writer.j0("appointments")
    d_2.b(d_2.d(AppointmentsAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.appointments)
    writer.j0("compliancePeriodEndDate")
    d_2.m.toJson(writer, customScalarAdapters, value.compliancePeriodEndDate)
    writer.j0("valdaRia")
    d_2.b(d_2.d(ValdaRia1Adapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.valdaRia)
  }

  private val RESPONSE_NAMES =
      listOf("ixriLioSurvey", "appointments", "compliancePeriodEndDate", "valdaRia")
}
