/*
 * Converts the Availability part of a CustomerQuery response between JSON and its Kotlin object,
 * which holds two nullable booleans. fromJson collects each field into a local variable and builds
 * the object once no more listed names come. toJson writes both fields back in a fixed order.
 * Neither method opens or closes the JSON object, so the caller must already be inside it.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AvailabilityAdapter : Adapter<CustomerQuery.Availability> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Availability {
    var controlVisitAvailability: Boolean? = null
    var annualEyeCheckAvailability: Boolean? = null

    // Each pass reads one field. The index that selectName returns is the field's position in
    // RESPONSE_NAMES, so branches 0 and 1 must stay in step with that list's order. Any other
    // result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> controlVisitAvailability = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> annualEyeCheckAvailability = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return CustomerQuery.Availability(
        controlVisitAvailability = controlVisitAvailability,
        annualEyeCheckAvailability = annualEyeCheckAvailability,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Availability) {
    writer.name("controlVisitAvailability")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.controlVisitAvailability,
    )
    writer.name("annualEyeCheckAvailability")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.annualEyeCheckAvailability,
    )
  }

  private val RESPONSE_NAMES = listOf("controlVisitAvailability", "annualEyeCheckAvailability")
}
