/*
 * Maps a consent entry of CreateDependentMutation to and from JSON. fromJson collects the three
 * keys into locals in whatever order they arrive and leaves any absent one null, then builds
 * Consent2 when selectName stops matching. toJson writes all three keys in a fixed order and emits
 * null values instead of omitting keys.
 */
package app.graphql.adapter

import app.graphql.operations.CreateDependentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentAdapter4 : Adapter<CreateDependentMutation.Consent2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDependentMutation.Consent2 {
        var _consent: String? = null
        var _date: Any? = null
        var _value: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _consent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // date is taken as whatever JSON value appears, with no parsing into a date type,
                // so callers get the raw decoded value.
                1 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CreateDependentMutation.Consent2(
            consent = _consent,
            date = _date,
            value = _value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDependentMutation.Consent2) {
        writer.name("consent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
        writer.name("date")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Positions here must stay aligned with the when branches in fromJson: "value" sits at index
     * 2, which selects the Boolean branch.
     */
    private val RESPONSE_NAMES = listOf("consent", "date", "value")
}
