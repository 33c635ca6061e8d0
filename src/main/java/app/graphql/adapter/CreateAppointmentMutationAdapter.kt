package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.type.adapter.AppointmentTypeInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTimeInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StatusInput_ResponseAdapter
import com.apollographql.apollo3.api.Optional as G_2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object CreateAppointmentMutationAdapter : b_2<CreateAppointmentMutation> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateAppointmentMutation {
        // This type is only ever written. Reading one always throws IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateAppointmentMutation) {
        // Keys are written in this fixed order: date, time, storeCode, status, requestedTime,
        // appointmentType.
        writer.j0("date")
        d_2.a.toJson(writer, customScalarAdapters, value.date)
        // time and appointmentType are written only when they are G_2.c_2 instances. Otherwise
        // their keys are left out, not written as null.
        if (value.time is G_2.Present) {
            writer.j0("time")
            d_2.e(d_2.i).b(writer, customScalarAdapters, (value.time as G_2.Present))
        }
        writer.j0("storeCode")
        d_2.a.toJson(writer, customScalarAdapters, value.storeCode)
        writer.j0("status")
        StatusInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.j0("requestedTime")
        RequestedTimeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.requestedTime)
        if (value.appointmentType is G_2.Present) {
            writer.j0("appointmentType")
            d_2.e(d_2.b(AppointmentTypeInput_ResponseAdapter)).b(writer, customScalarAdapters, (value.appointmentType as G_2.Present))
        }
    }
}
