/*
 * Lets the user choose the day they started wearing lenses, using a calendar limited to the last
 * 14 days. In the create flow, the calendar starts at the view model's setupDate. In the change
 * flow, the stored start-wearing date is parsed, written into setupDate and shown. onDateChanged
 * copies every pick into setupDate and tracks whether it changed. Next moves on to
 * ChangeReminderFragment without saving, while Save calls saveReminder and pops the back stack
 * when liveData reports success. A pending change sends back presses and toolbar events to the
 * discard dialog.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.lifecycle.Observer
import app.brand.DateTimes
import app.common.FragmentNav
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.CalendarBinding7
import app.ui.widgets.ReminderAction
import com.draledor.acuvue.consumer.R
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import java.util.Calendar

class StartDateFragment : ReminderBaseFragment(), BackPressHandler {

    private lateinit var binding: CalendarBinding7

    /**
     * Set to true when the picked day's midnight differs from setupDate at the moment of the pick.
     */
    private var selectionChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)

        binding = CalendarBinding7.inflate(inflater, container, false).apply {

            setDateRange(this@StartDateFragment)
            lifecycleOwner = this@StartDateFragment
            setSelection(viewModel)

            val calendar = this.calendar
            // Both bounds are getters, so they are recomputed from the current time each time the
            // view is built.
            calendar.minDate = MIN_DATE_MILLIS
            calendar.maxDate = MAX_DATE_MILLIS
            if (viewModel.isReminderMissing) {
                val time = viewModel.setupDate.timeInMillis
                setEndText(DateTimes.formatMonthYear(DateTime(time)))
                calendar.setDate(time, false, true)
            } else {
                val startedWearingAt = viewModel.getStartWearingAt()
                setEndText(DateTimes.formatMonthYearRu(startedWearingAt))
                // Writing the stored date into setupDate before any pick gives onDateChanged that
                // date to compare against.
                viewModel.setupDate.timeInMillis = DateTimes.parseDateOrNow(startedWearingAt).millis
                calendar.setDate(DateTimes.parseDateOrNow(startedWearingAt).millis, false, true)
            }

            setRange(viewModel.isLoading)
            // The dependent block below hides this icon again whenever a dependent is present.
            rightIcon.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
            setStartText(ContextCompat.getString(requireContext(), R.string.date_invoice_not_yet))

            viewModel.consumerLenses?.dependent?.let {
                rightIcon.visibility = View.GONE
                headerIcon.setImageResource(it.getChildAvatarId(0))
                setStartText(it.firstName)
                setSelectedDate(it.firstNameLetter())
            }
        }

        // Only saves started by onSaveClicked report here. Next saves nothing itself.
        viewModel.liveData.observe(viewLifecycleOwner, StartDateFunctionObserver(::handleResponse))

        return binding.root
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back -> {
                logMessage("RemindCreateReusStartDateBack")
            }
            R.id.close -> if (viewModel.isReminderMissing) {
                logMessage("RemindCreateReusStartDateClose")
            } else {
                logMessage("RemindReusChangeStartDateClose")
            }
            R.id.nextButton -> onNextClicked()
            R.id.saveButton -> onSaveClicked()
        }
    }

    override fun hasPendingChanges() = selectionChanged

    /**
     * CalendarView months start at 0 and Joda months start at 1, so month 0 becomes January.
     * Because setupDate is overwritten on every pick, a later pick is compared with the previous
     * pick. For example, if day A is loaded and the user picks B, then A again, both picks set the
     * flag to true.
     */
    fun onDateChanged(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        selectionChanged = viewModel.setupDate.timeInMillis != DateTime(year, month+1, dayOfMonth, 0, 0).millis
        logMessage(if (viewModel.isReminderMissing) "RemindCreateReusStartDateChoose" else "RemindReusChangeStartDateChoose")
        viewModel.setupDate.timeInMillis = DateTime(year, month+1, dayOfMonth, 0, 0).millis
    }

    private fun onNextClicked() {
        logMessage("RemindCreateReusStartDateNext")
        // setupDate stays in the shared view model, so the next screen can read the chosen day
        // from there.
        FragmentNav.replaceWithDialog(activity, fragmentContainerId, ChangeReminderFragment())
    }

    /**
     * On SUCCESS, the view model is cleared with setEmpty, the loader is hidden and the back stack
     * is popped, in either flow. On ERROR, the error is passed to handleError. Any other status
     * only hides the loader.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> showLoading()
            Resource.ResourceStatus.SUCCESS -> {
                viewModel.setEmpty()

                dismissLoading()
                activity!!.supportFragmentManager.popBackStack()
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }
            else -> dismissLoading()
        }
    }

    private fun onSaveClicked() {
        logMessage("RemindReusChangeStartDateSave")
        viewModel.saveReminder()
    }

    companion object {
        // Selectable range: the last 14 days up to today.
        private val MIN_DATE_MILLIS get() = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -14) }.timeInMillis
        /**
         * Adding 0 days leaves the current moment, so today is the latest day that can be
         * selected.
         */
        private val MAX_DATE_MILLIS get() = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, +0) }.timeInMillis
    }

    /**
     * While a change is pending, the default toolbar is turned off, and toolbar actions reach
     * handleEvent instead.
     */
    override fun hasDefaultToolbar() = !hasPendingChanges()

    /**
     * Every action shows the discard dialog, whatever its type.
     */
    override fun handleEvent(action: ReminderAction) {
        showDiscardDialog()
    }

    /**
     * Unchanged dates pop the back stack directly, and changed ones ask first through the discard
     * dialog.
     */
    override fun onBackPressed() {
        if (hasPendingChanges()) {
            showDiscardDialog()
        } else {
            activity!!.supportFragmentManager.popBackStack()
        }
    }

    override fun isActionBarHidden(): Boolean {
        return false
    }

    // Forwards LiveData updates to the given function.
    private class StartDateFunctionObserver constructor(private val function: (Resource<*>) -> Unit) : Observer<Resource<*>> {
        override fun onChanged(t: Resource<*>) {
            function.invoke(t)
        }
    }
}
