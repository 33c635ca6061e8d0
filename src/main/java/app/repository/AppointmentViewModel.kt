/*
 * Keeps a user id LiveData that drives several Room appointment queries, so each derived list is
 * queried again whenever the id changes. It also wraps the GraphQL create and cancel calls, which
 * throw when the response has errors. The id is taken from preferences at construction, replaced
 * by refreshAppointments or saveAppointments, and cleared on logout. Visit configs are loaded once
 * and do not depend on the user, and the Flow getters query with the id they are given.
 */
package app.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.brand.AppPreferences
import app.brand.DateTimes
import app.factories.ApolloRepository
import app.factories.DataMapper
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.type.Status
import org.joda.time.DateTime

class AppointmentViewModel(
    private val gQLServices: ApolloRepository,
    private val applicationDatabase: ApplicationDatabase,
    private val sharedPrefsHelper: AppPreferences,
) {

    /**
     * Posting a new id makes each switchMap below drop its previous DAO LiveData and observe a
     * fresh one; after clearUserId the lambdas receive null and pass it to the DAO as the id.
     */
    private val userId = MutableLiveData<String?>()

    /**
     * Statuses are passed as enum ordinals, so these filters only hold while the Status
     * declaration order matches the integers the DAO compares against.
     */
    private val activeAppointments = userId.switchMap { id ->
        return@switchMap applicationDatabase.appointmentDao().getAppointmentsLiveData(
            id,
            intArrayOf(
                Status.CONFIRMED.ordinal,
                Status.UNCONFIRMED.ordinal,
                Status.FITTED.ordinal
            ).toList()
        )
    }

    private val pendingAppointments = userId.switchMap { id ->
        applicationDatabase.appointmentDao().getAppointmentsLiveData(
            id,
            intArrayOf(Status.CONFIRMED.ordinal, Status.UNCONFIRMED.ordinal).toList()
        )
    }

    /**
     * The cut-off time is read when the lambda runs, which is each time userId changes, not on
     * each emission; this is a var because refreshAppointments replaces it.
     */
    private var upcomingAppointments = userId.switchMap { id ->
        applicationDatabase.appointmentDao().getAppointmentsFromDateLiveData(
            id,
            DateTimes.formatBeString(DateTime.now()),
            intArrayOf(
                Status.CONFIRMED.ordinal,
                Status.UNCONFIRMED.ordinal,
                Status.CANCELLED.ordinal
            ).toList()
        )
    }

    private val futureAppointments = userId.switchMap { id ->
        applicationDatabase.futureAppointmentDao().getFutureAppointmentLiveData(id)
    }

    /**
     * Created eagerly with fixed keys, so these three sources never follow userId.
     */
    private val unknownVisit = applicationDatabase.visitConfigDao().getVisitConfigLiveData("UNKNOWN__")
    private val annualEyeCheck = applicationDatabase.visitConfigDao().getVisitConfigLiveData("ANNUAL_EYE_CHECK")
    private val controlVisit = applicationDatabase.visitConfigDao().getVisitConfigLiveData("CONTROL_VISIT")

    init {
        // Property initialisers and init blocks run in declaration order, so the switchMap fields
        // above already exist when the id is posted.
        restoreUserId()
    }

    fun restoreUserId() {
        // A null or empty stored id leaves userId without a value, so the switchMap sources never
        // run their queries; postValue delivers later on the main thread, so userId.value is not
        // updated when this returns.
        if (!TextUtils.isEmpty(sharedPrefsHelper.getUserId())) {
            userId.postValue(sharedPrefsHelper.getUserId())
        }
    }

    // Swaps the upcoming source for a direct query bound to this appointment's user
    fun refreshAppointments(appointment: Appointment) {
        // setValue must be called on the main thread and updates the value immediately, unlike
        // postValue.
        userId.setValue(appointment.userId)
        // A caller that got getUpcomingAppointments before this call keeps observing the earlier
        // source; only later calls to the getter return this one.
        upcomingAppointments = applicationDatabase.appointmentDao().getAppointmentsFromDateLiveData(
            appointment.userId,
            DateTimes.formatBeString(DateTime.now()),
            intArrayOf(
                Status.CONFIRMED.ordinal,
                Status.UNCONFIRMED.ordinal,
                Status.CANCELLED.ordinal
            ).toList()
        )
    }

    suspend fun cancelAppointment(appointment: Appointment): Any? {

        val response = gQLServices.cancelAppointment(appointment)
        // Any GraphQL error is turned into a generic Exception, so the mapper only ever receives
        // responses without errors.
        if (response.hasErrors())
            throw java.lang.Exception("Cancel appointment exception")
        return DataMapper.mapCancelledAppointment(response)
    }

    fun clearUserId() = userId.postValue(null)

    suspend fun createAppointment(appointment: Appointment): Any? {
        val response = gQLServices.createAppointment(appointment)

        if (response.hasErrors())
            throw java.lang.Exception("Create appointment exception")
        return DataMapper.mapCreatedAppointment(response)
    }

    fun getAnnualEyeCheck() = annualEyeCheck

    fun observeAppointment(appId: String?): LiveData<Appointment?> =
        applicationDatabase.appointmentDao().getAppointmentLiveData(appId)

    fun getControlVisit() = controlVisit

    fun getUnknownVisit() = unknownVisit

    fun getAppointmentFlow(appointmentId: String) = applicationDatabase.appointmentDao().getAppointmentFlow(appointmentId)

    /**
     * These Flow getters take the id as an argument and neither read nor change userId.
     */
    fun getUserAppointmentsFlow(userId: String) = applicationDatabase.appointmentDao().getUserAppointmentsFlow(userId,
        listOf(Status.CONFIRMED.ordinal, Status.UNCONFIRMED.ordinal, Status.CANCELLED.ordinal))

    fun getUpcomingAppointments(): LiveData<List<Appointment>> {
        return upcomingAppointments
    }

    fun getBookedAppointmentsFlow(userId: String) = applicationDatabase.appointmentDao().getBookedAppointmentsFlow(userId,
        listOf(Status.CONFIRMED.ordinal, Status.UNCONFIRMED.ordinal, Status.FITTED.ordinal))

    fun getActiveAppointments(): LiveData<List<Appointment>> {
        return activeAppointments
    }

    fun getFutureAppointments(): LiveData<Appointment?> {
        return futureAppointments
    }

    fun getPendingAppointments(): LiveData<List<Appointment>> {
        return pendingAppointments
    }

    fun getControlVisitFlow() = applicationDatabase.visitConfigDao().getVisitConfigFlow("CONTROL_VISIT")

    fun getCompletedAppointmentsFlow(userId: String) = applicationDatabase.appointmentDao().getCompletedAppointmentsFlow(userId,
        listOf(Status.CONFIRMED.ordinal, Status.UNCONFIRMED.ordinal, Status.FITTED.ordinal))

    suspend fun updateAppointment(appointment: Appointment) {
        applicationDatabase.appointmentDao().updateAppointment(appointment)
    }

    fun saveAppointments(appointments: List<Appointment>) {
        // An empty list writes nothing and leaves the followed user unchanged.
        if (appointments.isNotEmpty()) {
            applicationDatabase.appointmentDao().insertAppointments(appointments)
            // Only the first element's userId is compared and posted, so rows for other users in
            // the same list are stored but not followed; the check reads the current value and
            // does not see a postValue that is still pending.
            if (appointments[0].userId != userId.value) {
                userId.postValue(appointments[0].userId)
            }
        }
    }

    /** Stops following the user's appointments (logout). */
    fun clear() = clearUserId()

    fun insertAppointments(appointments: List<Appointment>) = saveAppointments(appointments)
}
