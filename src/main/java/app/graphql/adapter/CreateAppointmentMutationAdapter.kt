/*
 * Serializes the input fields of CreateAppointmentMutation into JSON, and only in that direction,
 * since fromJson always throws. toJson writes date, storeCode, status and requestedTime every time
 * and the two Optional fields only when set. It opens no object of its own.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.type.adapter.AppointmentTypeInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTimeInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StatusInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CreateAppointmentMutationAdapter : Adapter<CreateAppointmentMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAppointmentMutation {
        // error() throws IllegalStateException, so any attempt to parse a response with this
        // adapter fails at once.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAppointmentMutation) {
        writer.name("date")
        // date and storeCode go through the non-null StringAdapter, so these fields are never
        // written as null.
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
        // time and appointmentType are written only when they are Optional.Present instances. Otherwise
        // their keys are left out, not written as null.
        if (value.time is Optional.Present) {
            writer.name("time")
            // present() unwraps the Optional before writing. Optional.Present(null) therefore
            // writes "time": null, which differs from leaving the key out for Optional.Absent.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.time as Optional.Present))
        }
        writer.name("storeCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeCode)
        writer.name("status")
        StatusInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("requestedTime")
        RequestedTimeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.requestedTime)
        if (value.appointmentType is Optional.Present) {
            writer.name("appointmentType")
            // nullable() lets a present null be written as JSON null, and a non-null value is
            // written by AppointmentTypeInput_ResponseAdapter.
            AppointmentTypeInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.appointmentType as Optional.Present))
        }
    }
}
