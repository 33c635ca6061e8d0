/*
 * Lets the user choose the first reminder notification from a list, then save it through the view
 * model or move on to ReminderNotificationFragment. onCreateView loads the current reminder,
 * records its index and hands that index to FirstNotificationAdapter as the starting selection.
 * Each pick runs applyNotificationOption, which updates the view model and the pending-change
 * flag, and save results arrive through liveData at renderResponse. The header shows a default
 * subtitle, or, when the lenses have a dependent, that dependent's avatar, first name and initial.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.notification.options.FirstNotificationAdapter
import app.notification.options.FirstNotificationAdapter.FirstNotificationOption
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.FragmentReminderFirstNotificationBinding as SegmentedProgressBinding
import app.ui.widgets.ReminderAction
import app.ui.widgets.SpacingItemDecoration
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.type.FirstNotification

class DailyReminderFragment : ReminderBaseFragment(), BackPressHandler {

    private lateinit var binding: SegmentedProgressBinding
    /**
     * Written only by applyNotificationOption. hasPendingChanges returns it unchanged, so it
     * decides between the discard dialog and leaving directly.
     */
    private var frequencyChanged = false
    /**
     * -1 means no option was loaded. It is set again on each view creation in onCreateView.
     */
    private var loadedNotificationIndex = -1

    private fun applyNotificationOption(item: FirstNotificationOption) {
        // Compared with the index loaded in onCreateView. Re-picking the loaded option
        // clears the flag.
        frequencyChanged = loadedNotificationIndex != item.position
        trackFirstNotification(item.id)
        viewModel.setFirstNotification(item.position, item.id)
        // Enables submit for any pick, including one that restores the loaded option and so leaves
        // nothing pending.
        binding.submitButton.isEnabled = true
    }

    /**
     * NONE has no case here, so picking it logs nothing. Every logged name depends on whether the
     * view model reports that the reminder is missing.
     */
    private fun trackFirstNotification(id: FirstNotification) {
        when (id) {
            FirstNotification.FIVE_DAY ->
                logMessage(
                    if (viewModel.isReminderMissing) "RemindCreateDailyFirstRemindFive" else "RemindDailyChangeFirstRemindFive"
                )
            FirstNotification.THREE_DAY ->
                logMessage(
                    if (viewModel.isReminderMissing) "RemindCreateDailyFirstRemindThree" else "RemindDailyChangeFirstRemindThree"
                )
            FirstNotification.TWO_DAY ->
                logMessage(
                    if (viewModel.isReminderMissing) "RemindCreateDailyFirstRemindTwo" else "RemindDailyChangeFirstRemindTwo"
                )
            FirstNotification.ONE_DAY ->
                logMessage(
                    if (viewModel.isReminderMissing) "RemindCreateDailyFirstRemindOne" else "RemindDailyChangeFirstRemindOne"
                )
            else -> {}
        }
    }

    /**
     * SUCCESS clears the view model state with setEmpty before leaving. Statuses other than the
     * three named only hide the loader.
     */
    private fun renderResponse(response: Resource<*>) {
        when (response.status) {
            Resource.Status.LOADING -> showLoading()
            Resource.Status.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }
            Resource.Status.SUCCESS -> {
                viewModel.setEmpty()
                dismissLoading()
                navigateBack()
            }
            else -> dismissLoading()
        }
    }

    /**
     * Pending changes switch off the default toolbar.
     */
    override fun hasDefaultToolbar(): Boolean = !hasPendingChanges()

    /**
     * Shows the discard dialog for any action, whether or not changes are pending.
     */
    override fun handleEvent(action: ReminderAction) {
        showDiscardDialog()
    }

    override fun isActionBarHidden(): Boolean = false

    /**
     * Back leaves directly only when no change is pending.
     */
    override fun onBackPressed() {
        if (hasPendingChanges()) {
            showDiscardDialog()
        } else {
            navigateBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        val lensesResponse = viewModel.consumerLenses
        // The index is read after loadFirstNotification because both the saved index and the
        // adapter's starting selection come from it.
        viewModel.loadFirstNotification(lensesResponse?.reminder)
        loadedNotificationIndex = viewModel.firstNotificationIndex
        binding = SegmentedProgressBinding.inflate(inflater, container, false).also {
            it.item = this
            it.lifecycleOwner = viewLifecycleOwner
            it.detail = viewModel
            it.itemList.layoutManager = LinearLayoutManager(activity)
            it.itemList.addItemDecoration(SpacingItemDecoration(activity!!.resources.getDimensionPixelSize(R.dimen.reminder_list_spacing)))
            it.itemList.adapter = FirstNotificationAdapter(
                viewModel.firstNotificationIndex
            ) { applyNotificationOption(it) }
            // Submit starts enabled only when an option was loaded, that is, when the index is not
            // -1.
            it.submitButton.isEnabled = viewModel.firstNotificationIndex != -1
            it.enabled = viewModel.isLoading
            it.nextButton.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
            // This default subtitle comes from a raw resource id. The dependent branch below
            // replaces it.
            it.subtitle = ContextCompat.getString(requireContext(), 2131952117)
            // With a dependent, the next button is hidden whatever the line above set. The header
            // then shows that dependent's avatar at index 0, first name and initial in place of
            // the default subtitle.
            viewModel.consumerLenses?.dependent?.let { child ->
                it.nextButton.visibility = View.GONE
                it.iconImage.setImageResource(child.getChildAvatarId(0))
                it.subtitle = child.firstName
                it.label = child.firstNameLetter()
            }
        }

        // Observing with viewLifecycleOwner stops result handling when the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) {
            renderResponse(it)
        }
        return binding.root
    }

    override fun hasPendingChanges(): Boolean {
        return frequencyChanged
    }

    /**
     * After the base handling, two of the listed ids only log, one opens
     * ReminderNotificationFragment and one saves. The save result then returns through liveData.
     * Unlisted ids get only super.onClick.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            2131361983 -> logMessage("RemindCreateDailyFirstRemindBack")
            2131362191 -> logMessage(
                if (viewModel.isReminderMissing) "RemindCreateDailyFirstRemindClose" else "RemindDailyChangeFirstRemindClose"
            )
            2131362260 -> {
                logMessage("RemindCreateDailyFirstRemindNext")
                FragmentNav.replaceWithDialog(activity, fragmentContainerId, ReminderNotificationFragment())
            }
            2131363351 -> {
                logMessage("RemindDailyChangeFirstRemindSave")
                viewModel.saveReminder()
            }
        }
    }
}
