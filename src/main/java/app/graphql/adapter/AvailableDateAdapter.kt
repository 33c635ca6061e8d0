/*
 * Converts one available-date JSON object to and from CustomerQuery.AvailableDate. fromJson
 * matches keys through selectName against RESPONSE_NAMES and stores each value in a local, so keys
 * may arrive in any order and absent keys stay null. toJson writes the same four keys in list
 * order. Neither method opens or closes the object itself, so a caller such as an obj() wrapper
 * must do that around it.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.draledor.acuvue.consumer.type.adapter.AppointmentTypeForAvailableDates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Maps CustomerQuery.AvailableDate. The three dates are typed Any? and go through NullableAnyAdapter, the same
 * entry the id fields in these adapters use.
 */
object AvailableDateAdapter : Adapter<CustomerQuery.AvailableDate> {
  /**
   * Expects the reader to be positioned inside the object already; a repeated key overwrites its
   * earlier value, because each branch just reassigns the local.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerQuery.AvailableDate {
    var appointmentType: AppointmentTypeForAvailableDates? = null
    var startDate: Any? = null
    var endDate: Any? = null
    var maxEndDate: Any? = null
    while (true) {
      // The returned index is the key's position in RESPONSE_NAMES, so "endDate" gives 2; the else
      // branch leaves the loop once selectName reports no further listed key.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> appointmentType = AppointmentTypeForAvailableDates_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> maxEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.AvailableDate(appointmentType = appointmentType, startDate = startDate, endDate =
        endDate, maxEndDate = maxEndDate)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.AvailableDate
  ) {
    writer.name("appointmentType")
    AppointmentTypeForAvailableDates_ResponseAdapter.nullable().toJson(writer,
        customScalarAdapters, value.appointmentType)
    writer.name("startDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    writer.name("maxEndDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxEndDate)
  }

  /**
   * The order here is the contract: the branch numbers in fromJson index into this list, so
   * inserting a name shifts every later index.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "appointmentType",
      "startDate",
      "endDate",
      "maxEndDate"
  )
}
