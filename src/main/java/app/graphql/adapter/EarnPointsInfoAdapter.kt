/*
 * Converts the EarnPointsInfo object of CustomerQuery between JSON and Kotlin. Three of its four
 * fields are nested objects handed to IxriLioSurveyAdapter, AppointmentsAdapter and
 * ValdaRia1Adapter. Each of these is wrapped in obj() for its braces and in nullable() for null.
 * compliancePeriodEndDate stays an untyped value from NullableAnyAdapter. fromJson and toJson
 * share the RESPONSE_NAMES order: indices 0 to 3 when reading, the same four keys in that sequence
 * when writing.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EarnPointsInfoAdapter : Adapter<CustomerQuery.EarnPointsInfo> {
  /**
   * Keys may arrive in any order, because each selectName result routes to its own branch; a body
   * that lists valdaRia first still fills valdaRia through index 3.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.EarnPointsInfo {
    var ixriLioSurvey: CustomerQuery.IxriLioSurvey? = null
    var appointments: CustomerQuery.Appointments? = null
    var compliancePeriodEndDate: Any? = null
    var valdaRia: CustomerQuery.ValdaRia1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ixriLioSurvey =
            IxriLioSurveyAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        1 -> appointments = AppointmentsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> compliancePeriodEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> valdaRia =
            ValdaRia1Adapter.obj().nullable().fromJson(reader,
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
   * Nested objects are written through the same wrapped adapters used for reading, so each
   * non-null one gets its own braces and each null becomes JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.EarnPointsInfo,
  ) {
    writer.name("ixriLioSurvey")
    IxriLioSurveyAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.ixriLioSurvey)
    writer.name("appointments")
    AppointmentsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.appointments)
    writer.name("compliancePeriodEndDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compliancePeriodEndDate)
    writer.name("valdaRia")
    ValdaRia1Adapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.valdaRia)
  }

  private val RESPONSE_NAMES =
      listOf("ixriLioSurvey", "appointments", "compliancePeriodEndDate", "valdaRia")
}
