/*
 * Converts the consent object of the lenses-by-auth-id query between JSON and its Consent2 model,
 * with three nullable fields mapped by name. fromJson reads fields in any order until selectName
 * reports that no listed name remains, then builds the model. toJson writes the fields back in the
 * order of CONSENT_FIELDS. Both methods assume the caller has already opened the enclosing JSON
 * object, as the obj() wrapper used elsewhere in this package does.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery as ConsentOperation

object ConsentAdapter3 : Adapter<ConsentOperation.Consent2> {
    /**
     * Each name's position in this list is the branch number that handles it in fromJson, so
     * reordering or inserting a name here requires renumbering the when branches.
     */
    private val CONSENT_FIELDS = listOf("consent", "date", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentOperation.Consent2 {
        var consent: String? = null
        var date: kotlin.Any? = null
        var value: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(CONSENT_FIELDS)) {
                0 -> consent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // date stays an untyped value: whatever JSON value arrives is kept as read and is
                // not parsed into a date type.
                1 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ConsentOperation.Consent2(
            consent = consent,
            date = date,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentOperation.Consent2) {
        writer.name("consent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
        writer.name("date")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
