/*
 * Lets the user pick an appointment date on one of two calendar views and stores the choice as a
 * formatted string in an activity-scoped AppointmentViewModel. Dates move between Joda DateTime,
 * formatted strings and epoch milliseconds. The rescheduling date range observed from the view
 * model decides which calendar shows and what its bounds are. When the selected day equals today,
 * the store's phone warning appears and the first button is disabled. The footer buttons report an
 * integer result to the host; next publishes the pending date first.
 */
package app.ui.appointment

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.common.ContextTracker
import app.store.AppointmentBaseFragment
import app.store.AppointmentViewModel
import app.store.PhoneFormatter
import app.store.StoreLocatorViewModel
import app.ui.binding.CalendarBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import org.joda.time.DateTime

class SelectDateDialog : AppointmentBaseFragment(){
    /**
     * Set in onCreate, which runs before the view callbacks that read it.
     */
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var binding: CalendarBinding2
    private val tracker = ContextTracker()

    /**
     * Built by the same format-then-parse round trip as toMillis, so updatePhoneVisibility can
     * compare the two for equality.
     */
    private val todayMillis: Long
        get() = DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(DateTime.now())).millis

    /**
     * Falls back to nextHourStart when no date has been picked yet.
     */
    private val selectedMillis: Long
        get() {
            val date = viewModel.pendingDate
            return if (date == null) nextHourStart else DateTimes.parseDateOrNow(date).millis
        }

    /**
     * Each resume puts the first calendar back on the selected date and the second on
     * tomorrowStart, then recomputes the phone warning for the selection.
     */
    override fun onResume() {
        super.onResume()

        val calendar = binding.firstCalendarView
        val selected = selectedMillis
        calendar.setDate(selected, false, true)
        updatePhoneVisibility(selected)

        val secondCalendar = binding.secondCalendarView
        secondCalendar.setDate(tomorrowStart, false, true)
        secondCalendar.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.visibility = View.GONE

        val date = viewModel.pendingDate
        val calendarDate = if (date == null) DateTime(nextHourStart) else DateTimes.parseDateOrNow(date)
        // CalendarView months count from 0 and Joda's from 1. March gives monthOfYear 3, 2 is
        // passed here, and onDateSelected adds 1 back.
        onDateSelected(null, calendarDate.year, calendarDate.monthOfYear - 1, calendarDate.dayOfMonth)

        viewModel.rescheduleLive.observe(
            viewLifecycleOwner
        ) { dates ->
            updateCalendars(
                dates
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so both view models are shared with other fragments of the same
        // activity.
        val provider = ViewModelProvider(requireActivity(), getViewModelFactory())
        val locatorViewModel: StoreLocatorViewModel = provider.get(StoreLocatorViewModel::class.java)
        viewModel = provider.get(AppointmentViewModel::class.java)
        // Copies the locator's current appointment; later changes to that live data are not
        // followed here.
        viewModel.setSelectedAppointment(locatorViewModel.getAppointmentLiveData().value)
        attachReceiver(context)
    }

    override fun attachReceiver(context: Context?) {
        tracker.attach(context)
    }

    /**
     * Stores the picked day, at midnight, as the pending date string, then shows or hides the
     * today warning for it.
     */
    fun onDateSelected(view: CalendarView?, year: Int, month: Int, dayOfMonth: Int) {
        val date = DateTime(year, month + 1, dayOfMonth, 0, 0) //as per class jodatime
        viewModel.pendingDate = DateTimes.formatLongDateRu(date)
        updatePhoneVisibility(toMillis(date))
    }

    private fun toMillis(date: DateTime): Long {
        return DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(date)).millis
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding2.inflate(layoutInflater, viewGroup, false)
        binding!!.setViewModel(this)
        return binding!!.root
    }

    /**
     * Close sends result 1 and cancel sends 3 without saving. Next first publishes the pending
     * date, then sends 8.
     */
    override fun onClick(view: View) {
        val id = view.id

        if (id == R.id.close) {
            trackEvent("SelectDateModal_AnEyeCheckClose")
            setAppointmentResult(1)
        } else if (id == R.id.cancel) {
            trackEvent("SelectDateModal_AnEyeCheckCancel")
            setAppointmentResult(3)
        } else if (id == R.id.next) {
            trackEvent("SelectDateModal_AnEyeCheckNext")
            viewModel.setDateLive(viewModel.pendingDate)
            setAppointmentResult(8)
        }
    }

    private fun getMinDateMillis(startDate: String?): Long {
        return if (startDate == null || startDate.length == 0)
            tomorrowStart
        else
            DateTimes.parseDateOrNow(startDate).millis
    }

    private fun getMaxDateMillis(endDate: String?): Long {
        return if (endDate == null || endDate.length == 0)
            dayAfterTomorrowStart
        else
            DateTimes.parseDateOrNow(endDate).millis
    }

    private fun updateCalendars(dates: AppointmentDates?) {
        // The first calendar is used while today is before the range end. Once today reaches or
        // passes it, for example with an end date equal to today's value, the second calendar is
        // shown instead.
        if (todayMillis >= getMaxDateMillis(dates?.endDate))
            showSecondCalendar(dates)
        else
            showFirstCalendar(dates)
    }

    private fun showFirstCalendar(dates: AppointmentDates?) {
        binding.firstCalendarContainer.visibility = View.VISIBLE
        binding.secondCalendarContainer.visibility = View.GONE

        val calendar = binding.firstCalendarView
        calendar.maxDate = getMaxDateMillis(dates?.endDate)
        calendar.minDate = getMinDateMillis(dates?.startDate)
        // Re-applies the selected date after the bounds change and refreshes the warning for it.
        calendar.setDate(selectedMillis, false, true)
        binding.firstCalendarView.invalidate()
        updatePhoneVisibility(selectedMillis)
    }

    private fun showSecondCalendar(dates: AppointmentDates?) {
        binding.firstCalendarContainer.visibility = View.GONE
        binding.secondCalendarContainer.visibility = View.VISIBLE

        val calendar = binding.secondCalendarView
        calendar.maxDate = getMaxDateMillis(dates?.endDate)
        calendar.minDate = getMinDateMillis(dates?.startDate)
        binding.secondCalendarView.invalidate()
        // This branch shows the warning unconditionally, which also disables the first button.
        showStorePhone()
    }

    private fun updatePhoneVisibility(date: Long) {
        // Exact millisecond equality: only a selection whose round-tripped value equals
        // todayMillis counts as today.
        if (date == todayMillis) showStorePhone() else hideStorePhone()
    }

    /**
     * Sets the warning text and a tap-to-dial handler only when an appointment with a store exists
     * and the formatter returns a result. The first button is disabled in every case.
     */
    private fun showStorePhone() {
        val appointment = viewModel.selectedAppointment.value
        if (appointment != null) {
            val store = appointment.store
            if (store != null) {
                val result = PhoneFormatter.buildWarningText(
                    requireContext(), getString(R.string.lbl_today_appointment_warning),
                    store.phonenumber
                )
                if (result != null) {
                    binding!!.subtitleText.visibility = View.VISIBLE
                    binding!!.subtitleText.text = result.first
                    // The pair's first element is the display text, and its second is the number
                    // passed to the dialer.
                    binding!!.subtitleText.setOnClickListener { view ->
                        onPhoneClicked(
                            result,
                            view
                        )
                    }
                }
            }
        }
        binding!!.firstButton.isEnabled = false
    }

    /**
     * Reverses showStorePhone: hides the warning and re-enables the first button.
     */
    private fun hideStorePhone() {
        binding!!.subtitleText.visibility = View.GONE
        binding!!.firstButton.isEnabled = true
    }

    private fun onPhoneClicked(phone: Pair<out CharSequence, String>, view: View) {
        dialPhone(phone.second)
    }

    private fun dialPhone(phoneNumber: String) {
        PhoneDialer.dial(phoneNumber)
    }
}
