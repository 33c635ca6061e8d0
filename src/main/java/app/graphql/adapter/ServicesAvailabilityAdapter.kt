/*
 * Converts the ServicesAvailability object of CustomerQuery, two nullable availability flags,
 * between JSON and Kotlin. It reads by index from RESPONSE_NAMES and writes both keys back in that
 * order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ServicesAvailabilityAdapter : Adapter<CustomerQuery.ServicesAvailability> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.ServicesAvailability {
    // Each flag has three states: true, false, or null when the key is absent or explicitly null.
    // For example, an object carrying only annualEyeCheckAvailability true gives annual true and
    // control null, and toJson then emits controlVisitAvailability as null.
    var annualEyeCheckAvailability: Boolean? = null
    var controlVisitAvailability: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> annualEyeCheckAvailability = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> controlVisitAvailability = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.ServicesAvailability(
        annualEyeCheckAvailability = annualEyeCheckAvailability,
        controlVisitAvailability = controlVisitAvailability
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.ServicesAvailability,
  ) {
    // Both keys are written every time, whatever their values.
    writer.name("annualEyeCheckAvailability")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.annualEyeCheckAvailability)
    writer.name("controlVisitAvailability")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.controlVisitAvailability)
  }

  private val RESPONSE_NAMES = listOf("annualEyeCheckAvailability", "controlVisitAvailability")
}
