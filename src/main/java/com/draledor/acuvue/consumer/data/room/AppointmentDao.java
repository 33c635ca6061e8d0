package com.draledor.acuvue.consumer.data.room;

import androidx.lifecycle.LiveData;

import com.draledor.acuvue.consumer.data.models.Appointment;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Most reads take a user id plus a status list. insertAppointment is a suspending call that
 * completes through its Continuation, unlike insertAll.
 */
public interface AppointmentDao {

    LiveData observeAppointmentsByUserId(String userId);
    LiveData observeAppointmentsFiltered(String userId, String type,List validAppointmentStatuses);
    LiveData observeAppointmentsByIds(String userId,List statuses);
    kotlinx.coroutines.flow.Flow getAppointmentsFlow(String userId,List statuses);
    kotlinx.coroutines.flow.Flow getAppointments(String userId,List statuses);
    kotlinx.coroutines.flow.Flow fetchAppointments(String userId,List statuses);

    kotlinx.coroutines.flow.Flow getAppointmentsByUserFlow(String userId);



    void insertAll(List appointments);

    Object insertAppointment(Appointment appointment, Continuation continuation);
}
