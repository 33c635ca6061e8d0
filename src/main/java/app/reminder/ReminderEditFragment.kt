/*
 * Hub screen for changing an existing reminder. When a reminder is present, it loads the amount,
 * frequency, both notifications and the start date into the shared view model before creating the
 * binding. Each row click then logs an event and opens the matching sub-screen in
 * fragmentContainerId. The options menu adds a scan entry, and a successful response on liveData
 * finishes the whole activity.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.brand.DateTimes
import app.common.FragmentNav
import app.phone.Resource
import app.ui.binding.FormInputBinding
import androidx.core.content.ContextCompat
import barcode.ScreenTagResolver
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.ProfileDialog

class ReminderEditFragment : ReminderBaseFragment() {

    private lateinit var binding: FormInputBinding

    override fun isActionBarHidden() = true

    /**
     * Always false, so this screen itself never has edits to discard.
     */
    override fun hasPendingChanges() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the sub-screens, which hide the action bar, this screen shows it with the edit
        // title.
        setActionBarVisible(true)
        setTitleResource(R.string.rem_edit_title)

        // Runs before inflation, so the view model already holds the reminder's values when the
        // binding receives it. The start date is parsed from buyNewPackAt.
        reminder?.let {
            viewModel.amountOfLenses.setValue(viewModel.computeReminderDays(it).toString())
            viewModel.loadFrequency(it)
            viewModel.loadFirstNotification(it)
            viewModel.loadSecondNotification(it)
            val date = DateTimes.parseDateOrNow(viewModel.buyNewPackAt)
            viewModel.startWearingDate.timeInMillis = date.millis
        }
        val view = FormInputBinding.inflate(inflater, container, false)
        view.setEmailState(this)
        view.setLifecycleOwner(this)
        view.setPasswordState(viewModel)
        view.setEnabled(viewModel.isLoading)
        // Visible only while loading, and hidden for a dependent below.
        view.emailIcon.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
        view.setHint(ContextCompat.getString(requireContext(), R.string.rem_quant))

        viewModel.consumerLenses?.dependent?.let {
            view.emailIcon.visibility = View.GONE
            view.iconView.setImageResource(it.getChildAvatarId(0))
            view.setHint(it.firstName)
            view.setErrorText(it.firstNameLetter())
        }

        binding = view

        viewModel.liveData.observe(viewLifecycleOwner, { a ->
            observeResponse(a as Resource<*>)
        })
        return binding.root
    }

    override fun onClick(view: View) {
        // The quantity, frequency, notification and date rows each log an event and open their
        // editor, while the delete row asks for confirmation first.
        when (view.id) {
            R.id.quantity_layout->{
                logMessage("RemindDailyChangeLens")
                FragmentNav.replaceWithDialog(activity, fragmentContainerId, LensInputFragment())
            }
            R.id.frequency_layout -> {
                logMessage("RemindDailyChangeFrequencyUse")
                FragmentNav.replaceWithDialog(activity, fragmentContainerId, ReminderFrequencyFragment())
            }
            R.id.first_notification_layout -> {
                logMessage("RemindDailyChangeFirstRemind")
                FragmentNav.replaceWithDialog(activity, fragmentContainerId, DailyReminderFragment())
            }
            R.id.second_notification_layout -> {
                logMessage("RemindDailyChangeSecondRemind")
                FragmentNav.replaceWithDialog(activity, fragmentContainerId, ReminderNotificationFragment())
            }
            R.id.delete_layout ->{
                logMessage("RemindDailyChangeDelete")
                confirmDelete()
            }
            // Both the date row and the divider view open the date picker.
            R.id.start_wearing_date_layout, R.id.vertical_diver ->{
                logMessage("RemindDailyChangePurchDate")
                FragmentNav.replaceWithDialog(activity, fragmentContainerId, PurchaseDateFragment())
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.scan) {
            // The scan dialog is shown in the child fragment manager, tagged with its class name.
            val dialog = ScreenTagResolver.createFragment()
            dialog.show(childFragmentManager, dialog.javaClass.name)
        } else if (item.itemId == android.R.id.home) {
            logMessage("RemindDailyChangeBack")
        }
        // Both handled items still fall through to the base handling and return its result.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reminder_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun confirmDelete() {
        // deleteLens runs only from the dialog's callback.
        ProfileDialog.confirm(this, false) { deleteLens() }
    }

    private fun deleteLens() {
        // The id comes through a safe call, so null is passed when no consumerLenses are loaded.
        viewModel.deleteReminderById(viewModel.consumerLenses?.id)
    }

    private fun observeResponse(response: Resource<*>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            // Success finishes the activity instead of popping a screen, closing the whole
            // reminder editor.
            Resource.Status.SUCCESS -> {
                dismissLoading()
                activity.finish()
            }
            Resource.Status.LOADING -> showLoading()
            Resource.Status.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }
            else -> dismissLoading()
        }
    }

}
