package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery as ConsentOperation

object ConsentAdapter3 : Adapter<ConsentOperation.Consent2> {
    /**
     * The when in fromJson maps 0 to consent, 1 to date and 2 to value by position in this list.
     */
    private val CONSENT_FIELDS = listOf("consent", "date", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentOperation.Consent2 {
        var consent: String? = null
        // date goes through NullableAnyAdapter, so it holds whatever JSON value arrived, not a
        // parsed date type.
        var date: kotlin.Any? = null
        var value: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(CONSENT_FIELDS)) {
                0 -> consent = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ConsentOperation.Consent2(
            consent = consent,
            date = date,
            value = value,
        )
    }

    /**
     * Every field is written even when null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentOperation.Consent2) {
        writer.name("consent")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
        writer.name("date")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("value")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
