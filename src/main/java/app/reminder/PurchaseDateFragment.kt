/*
 * Lets the user pick the purchase or start-wearing date on a CalendarView limited to the range in
 * the companion object. The initial date comes from nextReminderTime when no reminder exists yet,
 * otherwise from buyNewPackAt. showDate writes that date to the view model's startWearingDate, the
 * caption, the hint and the calendar. Each pick in onDateChosen updates startWearingDate and the
 * pending-changes flag. Save sends the reminder through the view model, and its liveData responses
 * show loading, report errors or pop the screen.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import app.brand.DateTimes
import app.common.FragmentNav
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.CalendarBinding5
import app.ui.widgets.ReminderAction
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.R
import java.util.Calendar
import org.joda.time.DateTime

class PurchaseDateFragment : ReminderBaseFragment(), BackPressHandler {

    /**
     * Assigned at the end of onCreateView; onDateChosen reads it, so picks must not arrive before
     * the view exists.
     */
    private lateinit var binding: CalendarBinding5

    /**
     * Only onDateChosen changes this flag, so the initial date set by showDate never counts as an
     * edit.
     */
    private var dateChanged: Boolean = false

    override fun isActionBarHidden() = false

    override fun hasDefaultToolbar() = !hasPendingChanges()

    override fun handleEvent(action: ReminderAction) {
        showDiscardDialog()
    }

    override fun onBackPressed() {
        if (hasPendingChanges()) {
            showDiscardDialog()
        } else {
            activity.supportFragmentManager.popBackStack()
        }
    }

    override fun hasPendingChanges(): Boolean {
        return dateChanged
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        val view = CalendarBinding5.inflate(inflater, container, false)
        view.setCalendarState(this)
        view.setLifecycleOwner(this)
        view.setSelectedDate(viewModel)

        val calendarView = view.calendarView
        // The bounds are applied before showDate moves the calendar to the initial date.
        calendarView.minDate = minDateMillis
        calendarView.maxDate = maxDateMillis

        if (viewModel.isReminderMissing) {
            // For a new reminder the stored long timestamp is used directly; for an existing one
            // the buyNewPackAt string is parsed with DateTimes.parseDateOrNow to get the millis.
            val date = viewModel.nextReminderTime
            showDate(view, DateTimes.convertFormShortToSimpleDate(DateTime(date)), date)
        } else {
            val date = viewModel.buyNewPackAt
            showDate(view, DateTimes.convertFormShortToSimpleDate(date), DateTimes.parseDateOrNow(date).millis)
        }
        view.setEnabled(viewModel.isLoading)
        view.arrowIcon.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
        view.setSubtitle(ContextCompat.getString(requireContext(), R.string.rem_quant))

        viewModel.consumerLenses?.dependent?.let {
            view.arrowIcon.visibility = View.GONE
            view.icon.setImageResource(it.getChildAvatarId(0))
            view.setSubtitle(it.firstName)
            view.setTitle(it.firstNameLetter())
        }
        binding = view

        viewModel.liveData.observe(viewLifecycleOwner, { a -> observeResponse(a as Resource<*>) })
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Back and close are only logged here; close picks one of four event names from the
            // brand type and the create or change flow.
            R.id.back -> logMessage(if(viewModel.isReusableBrand) "RemindCreateReusPurchDateBack" else "RemindCreateDailyPurchDateBack")
            R.id.close -> {
                if(viewModel.isReusableBrand){
                    logMessage(if(viewModel.isReminderMissing==true) "RemindCreateReusPurchDateClose" else "RemindReusChangePurchDateClose")
                }else{
                    logMessage(if(viewModel.isReminderMissing==true) "RemindCreateDailyPurchDateClose" else "RemindDailyChangePurchDateClose")
                }
            }
            R.id.save -> saveDate()
            R.id.next_button -> goNext()
        }
    }

    private fun goNext() {
        // Reusable brands continue to the notification step, others to the daily reminder step.
        if (viewModel.isReusableBrand) {
            logMessage("RemindCreateReusPurchDateNext")
            FragmentNav.replaceWithDialog(activity, fragmentContainerId, ReminderNotificationFragment())
        } else {
            logMessage("RemindCreateDailyPurchDateNext")
            FragmentNav.replaceWithDialog(activity, fragmentContainerId, DailyReminderFragment())
        }
    }

    private fun observeResponse(response: Resource<*>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            // Success clears the view model with setEmpty, hides loading and pops this screen;
            // unlisted statuses only hide loading.
            Resource.Status.SUCCESS -> {
                viewModel.setEmpty()
                dismissLoading()
                activity.supportFragmentManager.popBackStack()
            }
            Resource.Status.LOADING -> showLoading()
            Resource.Status.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }
            else -> dismissLoading()
        }
    }

    private fun saveDate() {
        logMessage(if(viewModel.isReusableBrand) "RemindReusChangePurchDateSave" else "RemindDailyChangePurchDateSave")
        viewModel.saveReminder()
    }

    fun onDateChosen(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // The pick is compared with the date stored before this call, so choosing the date already
        // stored clears the flag again. CalendarView months start at 0 and Joda months at 1, hence
        // month + 1: index 0 becomes January (1). The time is local midnight.
        dateChanged = (viewModel.startWearingDate.timeInMillis != DateTime(year, month + 1, dayOfMonth, 0, 0).millis)
        if(viewModel.isReminderMissing){
            logMessage(if(viewModel.isReusableBrand) "RemindCreateReusPurchDateChoose" else "RemindCreateDailyPurchDateChoose")
        }else{
            logMessage(if(viewModel.isReusableBrand) "RemindReusChangePurchDateChoose" else "RemindDailyChangePurchDateChoose")
        }
        val time = DateTime(year, month + 1, dayOfMonth, 0, 0)
        viewModel.startWearingDate.setTimeInMillis(time.millis)
        // A dependent gets the alternate wording; both strings take the formatted date.
        binding.hintText.text = getString(
                if (viewModel.consumerLenses?.dependent != null) R.string.rem_date_choice_other else R.string.rem_date_choice,
                DateTimes.convertFormShortToSimpleDate(time)
        )
    }

    private fun showDate(bind: CalendarBinding5, convertedDate: String, dateInMillis: Long) {
        bind.setCaption(convertedDate)
        viewModel.startWearingDate.timeInMillis = dateInMillis
        // The default hint is written first and then replaced when a dependent exists.
        bind.hintText.text = getString(R.string.rem_date_choice, convertedDate)
        viewModel.consumerLenses?.dependent?.let {
            bind.hintText.text = getString(R.string.rem_date_choice_other, convertedDate)
        }
        // Moves the calendar to the date without animation and centres it.
        bind.calendarView.setDate(dateInMillis, false, true)
    }

    companion object {

        // Selectable range, read at each use: from tomorrow up to one year ahead
        private val minDateMillis: Long get() = run {
                // Each getter builds a fresh Calendar, so the bound keeps the current time of day:
                // read at 15:00, the minimum is 15:00 the next day, not midnight.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.timeInMillis
            }
        private val maxDateMillis: Long get() = run {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, 1)
                calendar.timeInMillis
            }

    }
}
