package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes CustomerQuery.Availability. fromJson and toJson use the same adapter for each
 * field, so a change on one side needs the same change on the other.
 */
object AvailabilityAdapter : b_2<CustomerQuery.Availability> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Availability {
    var controlVisitAvailability: Boolean? = null
    var annualEyeCheckAvailability: Boolean? = null

    // Any result other than 0 or 1 ends the loop. A field never matched stays null, and a repeated
    // key keeps its last value.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> controlVisitAvailability = d_2.l.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> annualEyeCheckAvailability = d_2.l.fromJson(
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

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Availability) {
    writer.j0("controlVisitAvailability")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.controlVisitAvailability,
    )
    writer.j0("annualEyeCheckAvailability")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.annualEyeCheckAvailability,
    )
  }

  private val RESPONSE_NAMES = listOf("controlVisitAvailability", "annualEyeCheckAvailability")
}
