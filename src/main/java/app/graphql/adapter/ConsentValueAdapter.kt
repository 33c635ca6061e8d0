package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the consent object of UpdateConsumerForOnboardingMutation. ConsentRecordAdapter
 * uses the same three keys and adapters.
 */
object ConsentValueAdapter: b_2<UpdateConsumerForOnboardingMutation.Consent2> {
  /**
   * The branch numbers in fromJson follow this order, so reordering the list without renumbering
   * puts values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("consent", "date", "value")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.Consent2 {
    var consent: String? = null
    var date: Any? = null
    var value: Boolean? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> consent = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> date = d_2.m.fromJson(reader, customScalarAdapters)
        2 -> value = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any key that never appears leaves its field null.
    return UpdateConsumerForOnboardingMutation.Consent2(
		consent = consent,
		date = date,
		value = value
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.Consent2) {
    writer.j0("consent")
    d_2.i.toJson(writer, customScalarAdapters, value.consent)
    writer.j0("date")
    d_2.m.toJson(writer, customScalarAdapters, value.date)
    writer.j0("value")
    d_2.l.toJson(writer, customScalarAdapters, value.value)
  }
}
