/*
 * Lets the user pick the second notification option for a reminder, either while creating one or
 * while changing an existing one. onCreateView loads the reminder's current option into the view
 * model, records that index and whether this is the create flow, and builds an option list whose
 * clicks go to applyOption. applyOption stores the pick in the view model and tracks whether it
 * differs from the loaded one. The Next and Save buttons both call saveReminder, and the result
 * arrives through liveData in handleResponse. A pending change makes back presses, toolbar events
 * and the toolbar choice go through the discard dialog.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.notification.options.SecondNotificationAdapter
import app.notification.options.SecondNotificationAdapter.SecondNotificationOption
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.FragmentReminderSecondNotificationBinding as NotificationFragmentBinding
import app.ui.widgets.ReminderAction
import app.ui.widgets.SpacingItemDecoration2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.type.SecondNotification
import androidx.core.content.ContextCompat

class ReminderNotificationFragment : ReminderBaseFragment(), BackPressHandler {

    private lateinit var binding: NotificationFragmentBinding

    private var selectionChanged = false
    /**
     * Set to -1 until onCreateView copies the index from the view model. applyOption compares each
     * pick against this value.
     */
    private var loadedNotificationIndex = -1

    /**
     * Read once in onCreateView. handleResponse uses this copy rather than the view model's
     * current value to choose where to go after a successful save.
     */
    private var isCreateFlow = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)

        val consumerLenses = viewModel.consumerLenses

        // The index is read on the next line, after the load, so loadedNotificationIndex holds
        // whatever the load left in the view model.
        viewModel.loadSecondNotification(consumerLenses?.reminder)
        loadedNotificationIndex = viewModel.secondNotificationIndex

        isCreateFlow = viewModel.isReminderMissing

        binding = NotificationFragmentBinding.inflate(inflater, container, false).apply {
            fragment = this@ReminderNotificationFragment
            lifecycleOwner = this@ReminderNotificationFragment
            viewModel = this@ReminderNotificationFragment.viewModel

            optionList.layoutManager = LinearLayoutManager(activity)
            optionList.addItemDecoration(SpacingItemDecoration2(activity.resources.getDimensionPixelSize(R.dimen.spacing_option_list)))
            // The adapter receives the brand flag and the current index, and passes each option
            // the user picks to applyOption.
            optionList.adapter = SecondNotificationAdapter(this@ReminderNotificationFragment.viewModel.isReusableBrand, this@ReminderNotificationFragment.viewModel.secondNotificationIndex) {
                applyOption(it)
            }

            // With no stored option (-1), the confirm button stays disabled until applyOption
            // enables it.
            confirmButton.isEnabled = this@ReminderNotificationFragment.viewModel.secondNotificationIndex != -1
            isLoading = this@ReminderNotificationFragment.viewModel.isLoading
            // The dependent block below hides this icon again whenever a dependent is present.
            headerIcon.visibility = if (this@ReminderNotificationFragment.viewModel.isLoading) View.VISIBLE else View.GONE
            subtitle = ContextCompat.getString(requireContext(), R.string.date_invoice_not_yet)

            this@ReminderNotificationFragment.viewModel.consumerLenses?.dependent?.let {
                headerIcon.visibility = View.GONE
                avatar.setImageResource(it.getChildAvatarId(0))
                subtitle = it.firstName
                initial = it.firstNameLetter()
            }
        }

        // Every save status goes to handleResponse. The observer is tied to the view's lifecycle,
        // so updates stop when the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, NotificationFunctionObserver(::handleResponse))

        return binding.root
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back -> {
                logMessage(if (viewModel.isReusableBrand) "RemindCreateReusPurchRemindBack" else "RemindCreateDailySecondRemindBack")
            }
            // Close logs a create-flow or change-flow event name, each chosen by brand. This
            // branch reads isReminderMissing live rather than the isCreateFlow copy.
            R.id.close -> if (viewModel.isReminderMissing) {
                logMessage(if (viewModel.isReusableBrand) "RemindCreateReusPurchRemindClose" else "RemindCreateDailySecondRemindClose")
            } else {
                logMessage(if (viewModel.isReusableBrand) "RemindReusChangePurchRemindClose" else "RemindDailyChangeSecondRemindClose")
            }
            R.id.nextButton -> onNextClicked()
            // Save and Next both call saveReminder and differ only in the logged name. Where the
            // user goes afterwards is decided in handleResponse.
            R.id.saveButton -> {
                logMessage(if (viewModel.isReusableBrand) "RemindReusChangePurchRemindSave" else "RemindDailyChangeSecondRemindSave")
                viewModel.saveReminder()
            }
        }
    }

    override fun hasPendingChanges() = selectionChanged

    private fun onNextClicked() {
        logMessage(if (viewModel.isReusableBrand) "RemindCreateReusPurchRemindNext" else "RemindCreateDailySecondRemindNext")
        viewModel.saveReminder()
    }

    private fun applyOption(notificationOption: SecondNotificationOption) {
        // Compared with the index loaded in onCreateView. Re-picking the loaded option sets this
        // back to false.
        selectionChanged = loadedNotificationIndex != notificationOption.position

        // Logging runs before the view model is updated. trackSecondNotification reads only the
        // brand and flow flags, not the stored selection.
        trackSecondNotification(notificationOption.id)

        viewModel.setSecondNotification(notificationOption.position, notificationOption.id)

        // Once any option has been picked, the button stays enabled, even if the user returns to
        // the loaded option.
        binding.confirmButton.isEnabled = true
    }

    /**
     * Reusable brands log FIVE_DAY through ONE_DAY, and other brands log THREE_DAY through ONE_DAY
     * plus NONE. Any other value logs nothing, so a reusable NONE or a daily FIVE_DAY is not
     * tracked.
     */
    private fun trackSecondNotification(secondNotification: SecondNotification) {
        if (viewModel.isReusableBrand) {
            when (secondNotification) {
                SecondNotification.FIVE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusPurchRemindFive" else "RemindReusChangePurchRemindFive")
                SecondNotification.THREE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusPurchRemindThree" else "RemindReusChangePurchRemindThree")
                SecondNotification.TWO_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusPurchRemindTwo" else "RemindReusChangePurchRemindTwo")
                SecondNotification.ONE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusPurchRemindOne" else "RemindReusChangePurchRemindOne")
                else -> {}
            }
        } else {
            when (secondNotification) {
                SecondNotification.THREE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateDailySecondRemindThree" else "RemindDailyChangeSecondRemindThree")
                SecondNotification.TWO_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateDailySecondRemindTwo" else "RemindDailyChangeSecondRemindTwo")
                SecondNotification.ONE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateDailySecondRemindOne" else "RemindDailyChangeSecondRemindOne")
                SecondNotification.NONE -> logMessage(if (viewModel.isReminderMissing) "RemindCreateDailySecondRemindNo" else "RemindDailyChangeSecondRemindNo")
                else -> {}
            }
        }
    }

    /**
     * On SUCCESS, the view model is cleared with setEmpty and the loader is hidden. The create
     * flow then replaces this screen with the confirmation screen, carrying the brand flag as its
     * reusable flag, and the change flow pops back to the previous screen. On ERROR, the error is
     * passed to handleError. Any other status only hides the loader.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> showLoading()
            Resource.ResourceStatus.SUCCESS -> {
                viewModel.setEmpty()

                dismissLoading()

                if (isCreateFlow) {
                    FragmentNav.replaceWithDialog(activity, fragmentContainerId, ReminderConfirmationFragment.newInstance(viewModel.isReusableBrand))
                } else {
                    activity!!.supportFragmentManager.popBackStack()
                }
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }
            else -> dismissLoading()
        }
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
     * Unchanged selections pop the back stack directly, and changed ones ask first through the
     * discard dialog.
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
    private class NotificationFunctionObserver constructor(private val function: (Resource<*>) -> Unit) : Observer<Resource<*>> {
        override fun onChanged(t: Resource<*>) {
            function.invoke(t)
        }
    }
}
