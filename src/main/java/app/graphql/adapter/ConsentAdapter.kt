package app.graphql.adapter

import app.graphql.operations.UpdateDependentMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ConsentAdapter : b_2<UpdateDependentMutation.Consent2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateDependentMutation.Consent2 {
    var consent: String? = null
    // date is Any? because it is read with d_2.m, the same adapter the id and timestamp fields use
    // in AvailableLensesAdapter.
    var date: Any? = null
    var value: Boolean? = null

    // Any result outside 0..2 stops reading. Keys that never appear stay null, and a repeated key
    // overwrites the earlier one.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> consent = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> date = d_2.m.fromJson(
            reader,
            customScalarAdapters,
        )
        2 -> value = d_2.l.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return UpdateDependentMutation.Consent2(
        consent = consent,
        date = date,
        value = value,
    )
  }

  /**
   * Below, value.value is the Boolean field of the parameter, not the parameter itself.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateDependentMutation.Consent2) {
    writer.j0("consent")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.consent,
    )
    writer.j0("date")
    d_2.m.toJson(
        writer,
        customScalarAdapters,
        value.date,
    )
    writer.j0("value")
    d_2.l.toJson(
        writer,
        customScalarAdapters,
        value.value,
    )
  }

  private val RESPONSE_NAMES = listOf("consent", "date", "value")
}
