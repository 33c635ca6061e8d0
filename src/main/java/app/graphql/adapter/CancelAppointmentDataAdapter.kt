/*
 * Reads and writes the data root of the cancel-appointment mutation, which has a single nullable
 * cancelAppointment object converted by CancelAppointmentAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CancelAppointmentMutation

object CancelAppointmentDataAdapter: Adapter<CancelAppointmentMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelAppointmentMutation.Data {
    var _cancelAppointment: CancelAppointmentMutation.CancelAppointment? = null
    // With one listed name, 0 is the only possible match, so the loop reads while that name
    // appears and stops otherwise; if it never appears, the result holds null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _cancelAppointment = CancelAppointmentAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
    }
    return CancelAppointmentMutation.Data(_cancelAppointment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelAppointmentMutation.Data
  ) {
    // Writes the key even when the value is null, so the output always contains cancelAppointment.
    writer.name("cancelAppointment")
    CancelAppointmentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.cancelAppointment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("cancelAppointment")
}
