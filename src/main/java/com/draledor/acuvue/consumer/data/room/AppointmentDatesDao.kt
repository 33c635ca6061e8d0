package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the AppointmentDates table, one row per appointment type
 * (AppointmentDatesDaoImpl). The second group are the names the repositories call.
 */
interface AppointmentDatesDao {
    fun insertAll(appointmentDatesList: List<AppointmentDates>)

    fun observeByType(appointmentType: String): LiveData<AppointmentDates?>

    fun observeByTypeFlow(appointmentType: String): Flow<AppointmentDates?>

    fun insert(appointmentDatesList: List<AppointmentDates>) = insertAll(appointmentDatesList)

    fun getVisitConfigLiveData(appointmentType: String) = observeByType(appointmentType)

    fun getVisitConfigFlow(appointmentType: String) = observeByTypeFlow(appointmentType)
}
