package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the two availability flags. A flag stays null when its key never appears before
 * the loop ends.
 */
object ServicesAvailabilityAdapter : b_2<CustomerQuery.ServicesAvailability> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.ServicesAvailability {
    var annualEyeCheckAvailability: Boolean? = null
    var controlVisitAvailability: Boolean? = null
    while (true) {
      // Each case number is the position of its name in RESPONSE_NAMES. Reordering that list
      // without renumbering the branches swaps the two flags.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> annualEyeCheckAvailability = d_2.l.fromJson(reader,
            customScalarAdapters)
        1 -> controlVisitAvailability = d_2.l.fromJson(reader,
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
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.ServicesAvailability,
  ) {
    writer.j0("annualEyeCheckAvailability")
    d_2.l.toJson(writer, customScalarAdapters, value.annualEyeCheckAvailability)
    writer.j0("controlVisitAvailability")
    d_2.l.toJson(writer, customScalarAdapters, value.controlVisitAvailability)
  }

  private val RESPONSE_NAMES = listOf("annualEyeCheckAvailability", "controlVisitAvailability")
}
