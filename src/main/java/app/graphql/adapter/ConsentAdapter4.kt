package app.graphql.adapter

import app.graphql.operations.CreateDependentMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ConsentAdapter4 : b_2<CreateDependentMutation.Consent2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateDependentMutation.Consent2 {
        var _consent: String? = null
        var _date: Any? = null
        var _value: Boolean? = null
        loop@ while (true) {
            // Branches 0, 1 and 2 map to consent, date and value in RESPONSE_NAMES order. Any
            // other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _consent = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _date = d_2.m.fromJson(reader, customScalarAdapters)
                2 -> _value = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Missing fields stay null, and a repeated field keeps its last value.
        return CreateDependentMutation.Consent2(
            consent = _consent,
            date = _date,
            value = _value
        )
    }

    /**
     * All three keys are written on every call, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateDependentMutation.Consent2) {
        writer.j0("consent")
        d_2.i.toJson(writer, customScalarAdapters, value.consent)
        writer.j0("date")
        d_2.m.toJson(writer, customScalarAdapters, value.date)
        writer.j0("value")
        d_2.l.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("consent", "date", "value")
}
