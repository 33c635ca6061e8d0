package com.draledor.acuvue.consumer.data.room;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Appointment dates per user id, exposed as LiveData; insertDates writes a whole list.
 */
public interface AppointmentDatesDao {

    LiveData observeDates(String userId);

    kotlinx.coroutines.flow.Flow getDatesFlow(String userId);


    void insertDates(List appointmentAvailableDatesContracts);

}
