/*
 * Declares the appointment table's queries as abstract members, and as default methods the names
 * the callers use, which forward to those queries or adapt their results. Statuses are passed as
 * Status ordinals, so changing the order of the Status constants changes which rows match.
 * getAppointmentsFromDateLiveData turns the single nullable result into a list, and
 * getFutureAppointmentLiveData fills in the current time and the confirmed and unconfirmed
 * statuses. Writes go through upsert, which suspends, and insertAll, which does not.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.brand.DateTimes
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.type.Status
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

/**
 * Reads and writes the Appointment table (AppointmentRepositoryImpl); statuses are Status
 * ordinals. The second group are the names the repositories call.
 */
interface AppointmentDao {
    suspend fun upsert(appointment: Appointment)

    fun insertAll(appointments: List<Appointment>)

    fun liveByUserAndStatuses(userId: String?, statuses: List<Int>): LiveData<List<Appointment>>

    fun observeByStatuses(userId: String?, statuses: List<Int>): Flow<List<Appointment>>

    fun observeFirstByStatuses(userId: String?, statuses: List<Int>): Flow<Appointment?>

    /**
     * Gives one appointment or null, not a list; the date is passed as a string.
     */
    fun observeLatestOnOrAfterDate(userId: String?, currentDate: String, statuses: List<Int>): LiveData<Appointment?>

    fun observeRootByUserAndStatuses(userId: String?, statuses: List<Int>): Flow<List<Appointment>>

    fun liveById(appointmentId: String?): LiveData<Appointment?>

    fun observeById(appointmentId: String): Flow<Appointment?>

    fun getAppointmentsLiveData(userId: String?, statuses: List<Int>) = liveByUserAndStatuses(userId, statuses)

    /** The latest appointment on or after the date, as a list of at most one. */
    fun getAppointmentsFromDateLiveData(userId: String?, currentDate: String, statuses: List<Int>): LiveData<List<Appointment>> =
        observeLatestOnOrAfterDate(userId, currentDate, statuses).map { listOfNotNull(it) }

    /** The latest confirmed or unconfirmed appointment from now on. */
    fun getFutureAppointmentLiveData(userId: String?): LiveData<Appointment?> =
        observeLatestOnOrAfterDate(
            userId,
            DateTimes.formatBeString(DateTime.now()),
            listOf(Status.CONFIRMED.ordinal, Status.UNCONFIRMED.ordinal)
        )

    /**
     * A null id is passed on as it is, because liveById accepts null.
     */
    fun getAppointmentLiveData(appointmentId: String?) = liveById(appointmentId)

    /**
     * Unlike getAppointmentLiveData, this one needs a non-null id.
     */
    fun getAppointmentFlow(appointmentId: String) = observeById(appointmentId)

    fun getUserAppointmentsFlow(userId: String?, statuses: List<Int>) = observeByStatuses(userId, statuses)

    /**
     * Gives one appointment or null, from observeFirstByStatuses.
     */
    fun getBookedAppointmentsFlow(userId: String?, statuses: List<Int>) = observeFirstByStatuses(userId, statuses)

    fun getCompletedAppointmentsFlow(userId: String?, statuses: List<Int>) = observeRootByUserAndStatuses(userId, statuses)

    /**
     * A suspend function, so it must be called from a coroutine.
     */
    suspend fun updateAppointment(appointment: Appointment) = upsert(appointment)

    /**
     * Not a suspend function, unlike updateAppointment; it runs on whatever thread calls it.
     */
    fun insertAppointments(appointments: List<Appointment>) = insertAll(appointments)
}
