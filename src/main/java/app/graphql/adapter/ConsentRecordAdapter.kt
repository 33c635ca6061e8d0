package app.graphql.adapter

import app.graphql.operations.GetDependentsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Same keys and adapters as ConsentValueAdapter, but this builds
 * GetDependentsQuery.GetDependentsConsent.
 */
object ConsentRecordAdapter: b_2<GetDependentsQuery.GetDependentsConsent> {
  /**
   * The branch numbers in fromJson follow this list order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("consent", "date", "value")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): GetDependentsQuery.GetDependentsConsent {
    var consent: String? = null
    // date is typed Any?, so callers must cast it before use.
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
    // Keys that never appear leave their fields null.
    return GetDependentsQuery.GetDependentsConsent(
		consent = consent,
		date = date,
		value = value
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GetDependentsQuery.GetDependentsConsent) {
    writer.j0("consent")
    d_2.i.toJson(writer, customScalarAdapters, value.consent)
    writer.j0("date")
    d_2.m.toJson(writer, customScalarAdapters, value.date)
    writer.j0("value")
    d_2.l.toJson(writer, customScalarAdapters, value.value)
  }
}
