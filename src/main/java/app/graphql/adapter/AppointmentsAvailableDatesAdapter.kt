/*
 * Converts the JSON object describing a consumer's available appointment dates to and from
 * CustomerQuery.AppointmentsAvailableDatesByConsumer. fromJson collects fields by name in whatever
 * order they arrive, leaves any absent field null, then builds the result. toJson writes the same
 * four names in a fixed order. Neither method begins or ends the JSON object, so the caller must
 * already be positioned inside it, as an obj() wrapper arranges.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.draledor.acuvue.consumer.type.adapter.AppointmentTypeForAvailableDates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableAnyAdapter

object AppointmentsAvailableDatesAdapter : Adapter<CustomerQuery.AppointmentsAvailableDatesByConsumer> {
    /**
     * Positions here must match the when branches in fromJson. endDate is second, so it must stay
     * index 1; inserting or reordering a name without renumbering the branches stores values in
     * the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("appointmentType", "endDate", "startDate", "maxEndDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.AppointmentsAvailableDatesByConsumer {
        var appointmentType: AppointmentTypeForAvailableDates? = null
        var endDate: kotlin.Any? = null
        var startDate: kotlin.Any? = null
        var maxEndDate: kotlin.Any? = null

        while (true) {
            // selectName yields the index of the next listed name, and -1 once the object has no
            // more, which falls to else and ends the loop. A name seen twice overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> appointmentType = AppointmentTypeForAvailableDates_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The three dates are kept as untyped JSON values; this adapter does no date
                // parsing.
                1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> maxEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerQuery.AppointmentsAvailableDatesByConsumer(
            appointmentType = appointmentType,
            endDate = endDate,
            startDate = startDate,
            maxEndDate = maxEndDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.AppointmentsAvailableDatesByConsumer) {
        writer.name("appointmentType")
        AppointmentTypeForAvailableDates_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appointmentType)
        writer.name("endDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("startDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("maxEndDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxEndDate)
    }
}
