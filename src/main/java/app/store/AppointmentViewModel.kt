/*
 * Keeps the state of an appointment booking screen and passes each booking action to the
 * appointment repository. Appointments arrive as LiveData or StateFlow and go through
 * withDraftFallback, which turns a missing appointment into a blank one and copies its date, time
 * and morning choice into the view model's own selection fields. The schedule methods take the
 * appointment held in selectedAppointment, change it in place from those fields, and submit it.
 * Submit and cancel report their progress through the inherited liveData as loading, then success
 * or error. sharedPrefsHelper must be assigned before formattedMaxEndDate or isFarFromToday is
 * read.
 */
package app.store

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.DateTimes
import app.repository.AppointmentViewModel as AppointmentRepository
import app.phone.Resource
import app.recaptcha.BaseViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import kotlin.math.abs

class AppointmentViewModel(
    application: Application,
    private val appointmentRepository: AppointmentRepository
) : BaseViewModel(application) {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefsHelper: AppPreferences

    var selectedTime: String? = null
        private set
    /**
     * Both submitAppointment (whatever the outcome) and setSelectedAppointment set this back to
     * null.
     */
    var pendingDate: String? = null

    private val dateLive = MutableLiveData<String?>()

    val selectedDate: LiveData<String?>
        get() = dateLive

    /**
     * Only withDraftFallback sets this to true, and only for a MORNING request. Nothing here sets
     * it back to false.
     */
    val morningSelected = MutableLiveData(false)
    val selectedAppointment = MutableLiveData<Appointment?>()
    private val appointmentIdLive = MutableLiveData<String?>()

    val nextAppointment = appointmentRepository.getFutureAppointments()

    // Without an id the upcoming appointment is observed instead
    val appointmentById: LiveData<Appointment?> =
        appointmentIdLive.switchMap { appointmentId ->
            when (appointmentId) {
                null -> appointmentRepository.getFutureAppointments().map(::withDraftFallback)
                else -> appointmentRepository.observeAppointment(appointmentId).map(::withDraftFallback)
            }
        }

    val scheduledLive = appointmentRepository.getActiveAppointments()

    val lastVisitLive = appointmentRepository.getUnknownVisit()

    val rescheduleLive = appointmentRepository.getAnnualEyeCheck()

    val pendingLive = appointmentRepository.getControlVisit()

    /**
     * The new Appointment() stands in for a missing one, so observers never receive null. This
     * mapper also writes the date into dateLive and the time into selectedTime. Each emission can
     * therefore overwrite what the user picked.
     */
    private fun withDraftFallback(appointment: Appointment?): Appointment {
        val resolved = appointment ?: Appointment()
        resolved.date?.let(::setDateLive)

        resolved.time?.let { value ->
            selectTime(value)
        }

        if (resolved.requestedTime != null && resolved.requestedTime == RequestedTime.MORNING) {
            morningSelected.value = true
        }

        return resolved
    }

    /**
     * A result is written back through updateAppointment only when it is an Appointment. The view
     * model reports success either way, as long as nothing throws.
     */
    private suspend fun submitAppointment(appointment: Appointment) {
        liveData.value = Resource.loading(null)
        try {
            val response = appointmentRepository.createAppointment(appointment)
            if (response is Appointment) {
                appointmentRepository.updateAppointment(response)
            }
            liveData.value = Resource.success(null)
        } catch (exception: Exception) {
            liveData.value = Resource.error(exception, null)
        } finally {
            pendingDate = null
        }
    }

    val formattedMaxEndDate: String
        get() {
            val maxDate = sharedPrefsHelper.getControlVisitMaxEndDate()
            // TextUtils.isEmpty is true for both null and "", and both give "".
            return if (!TextUtils.isEmpty(maxDate)) {
                DateTimes.formatDateRu(maxDate)!!
            } else {
                ""
            }
        }

    fun getTitleResId(appointment: Appointment?) = when {
        appointment?.isControlVisit == true -> R.string.control_visit
        appointment?.isAnnualEyeCheck == true -> R.string.annual_eye_check
        else -> R.string.appointment_title
    }

    fun isAnnualEyeCheckSelected() =
        appointmentById.value?.isAnnualEyeCheck == true

    /**
     * True for CONFIRMED or UNCONFIRMED. Any other status, or no appointment, gives false.
     */
    fun hasConfirmedStatus() =
        appointmentById.value?.statusValue == Status.CONFIRMED || appointmentById.value?.statusValue == Status.UNCONFIRMED

    fun isControlVisitSelected() =
        appointmentById.value?.isControlVisit == true

    /**
     * Whole days are counted in either direction. For example, a max end date 2 days ago gives 2
     * and returns false, while one 5 days ahead gives 5 and returns true.
     */
    fun isFarFromToday(): Boolean {
        val maxEndDate = sharedPrefsHelper.getControlVisitMaxEndDate()
        val difference = abs(Days.daysBetween(DateTimes.parseDateOrNow(maxEndDate), DateTime.now()).days)
        return difference >= 3
    }

    fun isUnconfirmedSelected() =
        appointmentById.value?.statusValue == Status.UNCONFIRMED

    /**
     * Does nothing while selectedAppointment is null. selectedTime is copied only when
     * isFeatureSeven is on. requestedTime is always AFTERNOON here, whatever morningSelected
     * holds.
     */
    fun scheduleAnnualEyeCheck() = viewModelScope.launch {
        selectedAppointment.value?.let { appointment ->
            if (AcuvueApplication.createConfig().isFeatureSeven) {
                appointment.time = selectedTime
            }
            appointment.date = selectedDate.value
            appointment.requestedTime = RequestedTime.AFTERNOON
            appointment.statusValue = Status.UNCONFIRMED
            appointment.type = AppointmentType.ANNUAL_EYE_CHECK
            submitAppointment(appointment)
        }
    }

    /**
     * Same as scheduleAnnualEyeCheck, except the appointment's existing type is kept.
     */
    fun scheduleAfternoon() = viewModelScope.launch {
        selectedAppointment.value?.let { appointment ->
            if (AcuvueApplication.createConfig().isFeatureSeven) {
                appointment.time = selectedTime
            }
            appointment.date = selectedDate.value
            appointment.requestedTime = RequestedTime.AFTERNOON
            appointment.statusValue = Status.UNCONFIRMED
            submitAppointment(appointment)
        }
    }

    /**
     * Same steps as scheduleAnnualEyeCheck, with the type set to CONTROL_VISIT.
     */
    fun scheduleControlVisit() = viewModelScope.launch {
        selectedAppointment.value?.let { appointment ->
            if (AcuvueApplication.createConfig().isFeatureSeven) {
                appointment.time = selectedTime
            }
            appointment.date = selectedDate.value
            appointment.requestedTime = RequestedTime.AFTERNOON
            appointment.statusValue = Status.UNCONFIRMED
            appointment.type = AppointmentType.CONTROL_VISIT
            submitAppointment(appointment)
        }
    }

    /**
     * Clears the picked date and time together. pendingDate is left as it is.
     */
    fun clearDate() {
        dateLive.value = null
        selectedTime = null
    }

    fun setDateLive(date: String?) {
        dateLive.value = date
    }

    fun setAppointmentIdLive(id: String?) {
        appointmentIdLive.value = id
    }

    fun selectTime(time: String) {
        selectedTime = time
    }

    fun setSelectedAppointment(appointment: Appointment?) {
        selectedAppointment.value = appointment
        pendingDate = null
    }

    fun refresh() {
        appointmentRepository.restoreUserId()
    }

    /**
     * Exits without changing liveData when appointmentById has no value, which includes when it
     * has no observer.
     */
    fun cancelAppointment() = viewModelScope.launch {
        val appointment = appointmentById.value ?: return@launch
        liveData.value = Resource.loading(null)
        try {
            val response = appointmentRepository.cancelAppointment(appointment)
            if (response is Appointment) {
                appointmentRepository.updateAppointment(response)
                appointmentRepository.refreshAppointments(response)
            }
            // Setting the id makes appointmentById follow this appointment by its id, rather than
            // the upcoming one.
            appointmentIdLive.value = appointment.getAppointmentId()
            liveData.value = Resource.success(null)
        } catch (exception: Exception) {
            liveData.value = Resource.error(exception, null)
        }
    }

    /**
     * Each call builds its own StateFlow. It starts at null and keeps the upstream collected for
     * 3000 ms after the last subscriber leaves.
     */
    fun flowAppointmentById(appointmentId: String) =
        appointmentRepository.getAppointmentFlow(appointmentId)
            .map(::withDraftFallback)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000), null)

    /**
     * Works like flowAppointmentById but over the user's booked appointments. Every emission also
     * passes through withDraftFallback and its side effects.
     */
    fun flowUserAppointments(userId: String) =
        appointmentRepository.getBookedAppointmentsFlow(userId)
            .map(::withDraftFallback)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000), null)

    companion object {
        /** The appointment id screens fall back to when given none: none, so the upcoming appointment is observed. */
        @JvmField
        val TAG: String? = null
    }
}
