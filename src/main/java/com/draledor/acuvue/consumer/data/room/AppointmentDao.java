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
    c9.f_2 getAppointmentsFlow(String userId,List statuses);
    c9.f_2 getAppointments(String userId,List statuses);
    c9.f_2 fetchAppointments(String userId,List statuses);

    c9.f_2 getAppointmentsByUserFlow(String userId);



    void insertAll(List appointments);

    Object insertAppointment(Appointment appointment, Continuation continuation);
}
