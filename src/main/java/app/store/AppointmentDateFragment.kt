/*
 * Lets the user pick an appointment day on one of two calendar widgets and stores the pick in a
 * shared AppointmentViewModel. onCreate must run first: it fetches the view model and copies the
 * appointment from StoreLocatorViewModel. onCreateView then sets the binding, and onViewCreated
 * seeds the pending date and observes lastVisitLive, so each loaded AppointmentDates sets the
 * calendar bounds. Picking the same day as today shows a tappable store-phone warning and disables
 * clearButton; any other day hides the warning. The forward button commits pendingDate and reports
 * result 4 to the host.
 */
package app.store

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.common.ContextTracker
import app.ui.binding.CalendarBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import org.joda.time.DateTime

class AppointmentDateFragment : AppointmentBaseFragment() {

    private lateinit var viewModel: AppointmentViewModel

    private lateinit var binding: CalendarBinding3

    private val receiverHelper = ContextTracker()

    /**
     * Today is formatted with formatLongDateRu and parsed back, the same round trip toMillis uses,
     * so updateSubmitState can compare the two with plain equality.
     */
    private val todayMillis: Long
        get() = DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(DateTime.now())).millis

    /**
     * Falls back to nextHourStart when nothing is pending.
     */
    private val selectedMillis: Long
        get() = viewModel.pendingDate?.let { DateTimes.parseDateOrNow(it).millis }
                ?: nextHourStart

    /**
     * A null or empty startDate falls back to todayStart; maxDateMillis does the same with
     * dayAfterTomorrowStart.
     */
    private fun minDateMillis(startDate: String?): Long =
            if (!startDate.isNullOrEmpty()) DateTimes.parseDateOrNow(startDate).millis
            else todayStart

    private fun maxDateMillis(endDate: String?): Long =
            if (!endDate.isNullOrEmpty()) DateTimes.parseDateOrNow(endDate).millis
            else dayAfterTomorrowStart

    private fun DateTime.toMillis() = DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(this)).millis

    /**
     * Equal only when both dates format to the same text as today; then the phone warning is
     * shown, otherwise it is hidden.
     */
    private fun updateSubmitState(date: Long) {
        if (date == todayMillis) {
            bindStorePhone()
        } else {
            hideStorePhone()
        }
    }

    /**
     * The warning appears only when the appointment has a store and buildWarningText returns
     * non-null; first is the shown text and second is the number dialled on tap.
     */
    private fun bindStorePhone() {
        val appointment = viewModel.selectedAppointment.value as Appointment?
        val storeName = appointment?.store
        if (storeName != null) {
            val context = this.requireContext()
            val warningText = getString(R.string.dialog_appointment_warning)
            val message = PhoneFormatter.buildWarningText(context, warningText, storeName.phonenumber)
            if (message != null) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = message.first as CharSequence
                binding.title.setOnClickListener { onPhoneClick(message, it) }
            }
        }
        // Disabled even when no warning could be built.
        binding.clearButton.isEnabled = false
    }

    private fun onPhoneClick(message: Pair<*, *>, view: View) {
        dialPhone(message.second as String)
    }

    private fun hideStorePhone() {
        binding.title.visibility = View.GONE
        binding.clearButton.isEnabled = true
    }

    /**
     * Calendar Widget
     */
    @Suppress("UNUSED_PARAMETER")
    fun setSelectedDate(view: CalendarView?, year: Int, month: Int, dayOfMonth: Int) {
        // CalendarView months start at 0 and Joda months at 1, so month 0 becomes January;
        // onViewCreated subtracts 1 for the same reason.
        val millis = DateTime(year, month + 1, dayOfMonth, 0, 0)
        val dateText = DateTimes.formatLongDateRu(millis)
        // Only the pending date changes here; onClick commits it with setDateLive on
        // forward_button.
        viewModel.pendingDate = dateText
        updateSubmitState(millis.toMillis())
    }

    override fun attachReceiver(context: Context?) = receiverHelper.attach(context)

    private fun dialPhone(phoneNumber: String) = PhoneDialer.dial(phoneNumber)

    private fun updateCalendar(appointmentDates: AppointmentDates?) {
        val maxDate = maxDateMillis(appointmentDates?.endDate)
        // When today is already at or past the end bound, the end calendar is shown instead, with
        // no date set on it and the phone warning always bound.
        val isFallbackTime = todayMillis >= maxDate
        if (isFallbackTime) {
            showFallbackCalendar(appointmentDates)
        } else {
            showCalendar(appointmentDates)
        }
    }

    private fun showCalendar(appointmentDates: AppointmentDates?) {
        binding.startContainer.visibility = View.VISIBLE
        binding.endContainer.visibility = View.GONE
        val startCalendar = binding.startCalendar
        startCalendar.maxDate = maxDateMillis(appointmentDates?.endDate)
        startCalendar.minDate = minDateMillis(appointmentDates?.startDate)
        // Not animated, and the date is centred in view.
        startCalendar.setDate(selectedMillis, false, true)
        binding.startCalendar.invalidate()
        updateSubmitState(selectedMillis)
    }

    private fun showFallbackCalendar(appointmentDates: AppointmentDates?) {
        binding.startContainer.visibility = View.GONE
        binding.endContainer.visibility = View.VISIBLE
        val endCalendar = binding.endCalendar
        endCalendar.maxDate = maxDateMillis(appointmentDates?.endDate)
        endCalendar.minDate = minDateMillis(appointmentDates?.startDate)
        binding.endCalendar.invalidate()
        bindStorePhone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CalendarBinding3.inflate(inflater, container, false)
        // The layout variable named viewModel receives the fragment itself, not
        // AppointmentViewModel.
        binding.viewModel = this
        binding.lifecycleOwner = this
        this.binding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from viewModelStoreOwner, so fragments using the same owner get
        // the same instances; the appointment is copied once here, not observed.
        val provider = ViewModelProvider(viewModelStoreOwner, viewModelFactory)
        val geoViewModel: StoreLocatorViewModel = provider.get(StoreLocatorViewModel::class.java)
        viewModel = provider.get(AppointmentViewModel::class.java)
        viewModel.setSelectedAppointment(geoViewModel.getAppointmentLiveData().value)
        attachReceiver(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden until setSelectedDate below decides whether the warning applies.
        binding.title.visibility = View.GONE
        val millis = viewModel.pendingDate?.let { DateTimes.parseDateOrNow(it) }
                ?: DateTime(nextHourStart)
        // Goes through setSelectedDate so the pending date is rewritten in formatLongDateRu form
        // and the warning state is set before any dates load.
        setSelectedDate(null, millis.year, millis.monthOfYear - 1, millis.dayOfMonth)
        val dateLive = viewModel.lastVisitLive
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed.
        dateLive.observe(this.viewLifecycleOwner, DateSelectionObserver(function = { dates: AppointmentDates? -> onDatesLoaded(dates) }))
    }

    private fun onDatesLoaded(dates: AppointmentDates?) = updateCalendar(dates)

    override fun onResume() {
        super.onResume()
        // Re-centres the start calendar on the pending date each resume; the end calendar is reset
        // to todayStart and its click listener removed.
        val selectedMillis = selectedMillis
        val startCalendar = this.binding.startCalendar
        startCalendar.setDate(selectedMillis, false, true)
        updateSubmitState(selectedMillis)
        val endCalendar = binding.endCalendar
        endCalendar.setDate(todayStart, false, true)
        endCalendar.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Results 1 and 3 both make AppointmentRequestDialog dismiss itself; 4 opens
            // AppointmentSummaryFragment.
            R.id.button_ok -> setAppointmentResult(3)
            R.id.button_cancel -> setAppointmentResult(1)
            R.id.forward_button -> {
                viewModel.setDateLive(viewModel.pendingDate)
                setAppointmentResult(4)
            }
        }
    }

    /**
     * Adapts a lambda to an Observer so the callback can go to onDatesLoaded.
     */
    private class DateSelectionObserver(private val function: (AppointmentDates?) -> Unit) : Observer<AppointmentDates?> {

        override fun onChanged(it: AppointmentDates?) {
            function(it)
        }
    }
}
