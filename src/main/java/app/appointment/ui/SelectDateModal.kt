/*
 * Date step of the appointment flow: the user picks a visit day on a calendar bounded by the date
 * range held in the shared AppointmentViewModel. The picked day is kept as a formatted string in
 * viewModel.pendingDate and read back through DateTimes, so every day comparison goes through the
 * same format-and-parse round trip. Picking today, or getting a range whose end is not after
 * today, shows a tap-to-call store warning and disables clearButton. Buttons report to the host
 * dialog through setAppointmentResult, and continue first publishes the pending date.
 */
package app.appointment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.lifecycle.ViewModelProvider
import app.brand.BrandCatalog
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.common.ContextTracker
import app.store.AppointmentBaseFragment
import app.store.AppointmentViewModel
import app.store.PhoneFormatter
import app.store.StoreLocatorViewModel
import app.ui.binding.CalendarBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import org.joda.time.DateTime

class SelectDateModal() : AppointmentBaseFragment() {
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var binding: CalendarBinding
    private val tracker = ContextTracker()

    /**
     * Re-applies the stored choice each time the screen returns, so the start calendar and the
     * phone warning match pendingDate. The end calendar is reset to todayStart and its click
     * listener removed.
     */
    override fun onResume() {
        super.onResume()
        val selected = selectedMillis
        binding.startCalendar.setDate(selected, false, true)
        updateConfirmState(selected)
        binding.endCalendar.setDate(todayStart, false, true)
        binding.endCalendar.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.endDateText.visibility = View.GONE
        // Uses the date kept in the view model if there is one, else nextHourStart. monthOfYear is
        // 1-based and onDateSelected takes CalendarView's 0-based month, hence the minus one. A
        // March date passes 2, and onDateSelected rebuilds month 3.
        val selected = viewModel.pendingDate?.let { DateTimes.parseDateOrNow(it) }?: DateTime(nextHourStart)
        onDateSelected(null, selected.year, selected.monthOfYear -1, selected.dayOfMonth)
        // Each new date range from the view model switches between the bounded calendar and the
        // empty one.
        viewModel.pendingLive.observe(getViewLifecycleOwner()) { dates -> updateCalendars(dates) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the same owner and factory, so other steps using that owner
        // share this AppointmentViewModel. The appointment chosen in the store locator is copied
        // into it here.
        val provider = ViewModelProvider(viewModelStoreOwner, viewModelFactory)
        val storeViewModel = provider.get(StoreLocatorViewModel::class.java)
        viewModel = provider.get(AppointmentViewModel::class.java)
        viewModel.setSelectedAppointment(storeViewModel.getAppointmentLiveData().value)
        attachReceiver(context)
    }

    override fun attachReceiver(context: Context?) {
        tracker.attach(context)
    }

    fun onDateSelected(view: CalendarView?, year: Int, month: Int, dayOfMonth: Int) {
        // Uses midnight of the chosen day, so a selection compares as a whole day.
        val date = DateTime(year, month + 1, dayOfMonth, 0, 0)
        viewModel.pendingDate = DateTimes.formatLongDateRu(date)
        updateConfirmState(toMillis(date))
    }

    private fun updateCalendars(appointmentDates: AppointmentDates?) {
        // With no endDate the limit is dayAfterTomorrowStart. While today's millis are below the
        // limit, the bounded calendar is shown; otherwise the empty calendar with the call prompt
        // appears.
        if (todayMillis < getMaxDateMillis(appointmentDates?.endDate)) showCalendar(appointmentDates) else showEmptyCalendar(appointmentDates)
    }

    private fun updateConfirmState(date: Long) {
        // Exact equality works because both sides are a day start after formatting and parsing.
        // Any other day hides the phone text and enables clearButton.
        if (date == todayMillis) bindPhoneButton() else hidePhoneSection()
    }

    private fun showCalendar(appointmentDates: AppointmentDates?) {
        binding.startContainer.visibility = View.VISIBLE
        binding.endContainer.visibility = View.GONE
        val calendarView = binding.startCalendar
        // Each bound falls back to a default when its range string is null or empty.
        calendarView.setMaxDate(getMaxDateMillis(appointmentDates?.endDate))
        calendarView.setMinDate(getMinDateMillis(appointmentDates?.startDate))
        calendarView.setDate(selectedMillis, false, true)
        binding.startCalendar.invalidate()
        updateConfirmState(selectedMillis)
    }

    private fun showEmptyCalendar(appointmentDates: AppointmentDates?) {
        binding.startContainer.visibility = View.GONE
        binding.endContainer.visibility = View.VISIBLE
        binding.endCalendar.setMaxDate(getMaxDateMillis(appointmentDates?.endDate))
        binding.endCalendar.setMinDate(getMinDateMillis(appointmentDates?.startDate))
        binding.endCalendar.invalidate()
        bindPhoneButton()
    }

    /**
     * Today's start in millis, found by formatting now and parsing it back, the same path toMillis
     * and selectedMillis take.
     */
    private val todayMillis: Long
        private get() {
            return DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(DateTime.now())).millis
        }

    private val selectedMillis: Long
        private get() {
            return viewModel.pendingDate?.let { pendingDate -> DateTimes.parseDateOrNow(pendingDate).millis }?: nextHourStart
        }

    private fun getMinDateMillis(startDate: String?): Long {
        return if (startDate.isNullOrEmpty()) todayStart else DateTimes.parseDateOrNow(startDate).millis
    }

    private fun getMaxDateMillis(endDate: String?): Long {
        return if (endDate.isNullOrEmpty()) dayAfterTomorrowStart else DateTimes.parseDateOrNow(endDate).millis
    }

    private fun toMillis(date: DateTime?): Long {
        return DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(date)).millis
    }

    private fun bindPhoneButton() {
        // The warning appears only when the selected appointment has a store and PhoneFormatter
        // returns a pair: first is the text, second the number dialled on tap. clearButton is
        // disabled even when no warning is shown.
        viewModel.selectedAppointment.value?.store?.let { store ->
            PhoneFormatter.buildWarningText(requireContext(), getString(R.string.call_store_or_phone_number_to_confirm), store.phonenumber)?.let { warning ->
                binding.endDateText.visibility = View.VISIBLE
                binding.endDateText.text = warning.first
                binding.endDateText.setOnClickListener {
                    dialNumber(warning.second)
                }
            }
        }
        binding.clearButton.isEnabled = false
    }

    private fun hidePhoneSection() {
        binding.endDateText.visibility = View.GONE
        binding.clearButton.isEnabled = true
    }

    private fun isPhoneValid(): Boolean {
        // True only when a first fitted brand id is stored and the catalog marks it toric or
        // multifocal. The result sets the layout's range-selection flag.
        val brand = sharedPrefsHelper.firstFittedBrandId
        return if (!brand.isNullOrEmpty()) BrandCatalog.isToricOrMultifocal(brand) else false
    }

    private fun dialNumber(phoneNumber: String?) {
        PhoneDialer.dial(phoneNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CalendarBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.setSelectingRange(isPhoneValid())
        // Stored here so the lateinit field is set before onViewCreated and onResume read it.
        this.binding = binding
        return binding.getRoot()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                trackEvent("SelectDateModal_CVClose")
                setAppointmentResult(1)
            }
            R.id.cancel_button -> {
                trackEvent("SelectDateModal_CVCancel")
                setAppointmentResult(3)
            }
            R.id.continue_button -> {
                trackEvent("SelectDateModal_CVNext")
                // Close sends 1 and cancel sends 3, both of which dismiss the host. Continue
                // publishes pendingDate as the chosen date before sending 11, which opens
                // verification.
                viewModel.setDateLive(viewModel.pendingDate)
                setAppointmentResult(11)
            }
        }
    }
}
