/*
 * Lets the user choose when the first reminder notification fires, then save it or move on to
 * PurchaseDateFragment. onCreateView loads the current reminder into the view model and records
 * its index. It also gives that index to the list adapter as the starting selection. Each pick
 * goes through onFrequencySelected into the view model and sets the pending-change flag, and the
 * save result comes back through liveData to renderResponse. Back presses show the discard dialog
 * only while a change is pending, while toolbar events always show it.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.DateTimes
import app.common.FragmentNav
import app.notification.options.ChangeLensesFrequencyAdapter
import app.notification.options.ChangeLensesFrequencyAdapter.ChangeLensesFrequencyOption
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.MainListBinding
import app.ui.widgets.ReminderAction
import app.ui.widgets.SpacingItemDecoration
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.type.FirstNotification

class ChangeReminderFragment : ReminderBaseFragment(), BackPressHandler {
    private lateinit var binding: MainListBinding
    /**
     * Set only by onFrequencySelected. It alone drives hasPendingChanges, and through it both the
     * back handling and the toolbar choice.
     */
    private var frequencyChanged = false
    /**
     * Stays -1 until onCreateView copies the view model's loaded index. -1 also means nothing was
     * loaded, which keeps submit disabled at the start.
     */
    private var savedNotificationIndex = -1

    /**
     * Reached only from onClick. It logs and then places PurchaseDateFragment in the fragment
     * container.
     */
    private fun navigateToNext() {
        logMessage("RemindCreateReusRemindNext")
        FragmentNav.replaceWithDialog(activity, fragmentContainerId, PurchaseDateFragment())
    }

    private fun onFrequencySelected(selectedFrequency: ChangeLensesFrequencyOption) {
        // The flag compares the pick with the index loaded when the view was created. Picking
        // that option clears it.
        frequencyChanged = savedNotificationIndex != selectedFrequency.position
        trackNotificationSelection(selectedFrequency.id)
        viewModel.setFirstNotification(selectedFrequency.position, selectedFrequency.id)
        // Any pick enables submit, even one that clears the flag. For example, with loaded index
        // 2, picking position 2 gives frequencyChanged false, yet the button is enabled.
        binding.submitButton.isEnabled = true
    }

    /**
     * The event name depends on whether the view model reports no reminder yet (create names) or
     * an existing one (change names). Values not listed log nothing.
     */
    private fun trackNotificationSelection(id: FirstNotification) {
        when (id) {
            FirstNotification.FIVE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusRemindFive" else "RemindReusChangeRemindFive")
            FirstNotification.THREE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusRemindTree" else "RemindReusChangeRemindThree")
            FirstNotification.TWO_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusRemindTwo" else "RemindReusChangeRemindTwo")
            FirstNotification.ONE_DAY -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusRemindOne" else "RemindReusChangeRemindOne")
            FirstNotification.NONE -> logMessage(if (viewModel.isReminderMissing) "RemindCreateReusRemindNo" else "RemindReusChangeRemindNo")
            else -> {}
        }
    }

    /**
     * On SUCCESS, setEmpty clears the view model state before the loader is hidden and the screen
     * leaves. Any status other than the three named only hides the loader.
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

    private fun saveChanges() {
        logMessage("RemindReusChangeRemindSave")
        viewModel.saveReminder()
    }

    /**
     * The default toolbar is used only while nothing is pending.
     */
    override fun hasDefaultToolbar(): Boolean = !hasPendingChanges()

    /**
     * Every toolbar action opens the discard dialog, whatever hasPendingChanges returns.
     */
    override fun handleEvent(action: ReminderAction) {
        showDiscardDialog()
    }

    override fun onBackPressed() {
        if (hasPendingChanges()) {
            showDiscardDialog()
        } else {
            navigateBack()
        }
    }

    override fun isActionBarHidden(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        val consumerLenses = viewModel.consumerLenses
        // loadFirstNotification must run before firstNotificationIndex is read. Otherwise the
        // saved index and the adapter's starting selection would not reflect the existing
        // reminder. Null lenses pass a null reminder.
        viewModel.loadFirstNotification(consumerLenses?.reminder)
        savedNotificationIndex = viewModel.firstNotificationIndex
        binding = MainListBinding.inflate(inflater, container, false).also {
            it.setViewModel(this)
            it.lifecycleOwner = viewLifecycleOwner
            it.setUiState(viewModel)
            it.itemList.layoutManager = LinearLayoutManager(activity)
            // activity!! throws if the fragment is not attached while the view is built.
            it.itemList.addItemDecoration(SpacingItemDecoration(activity!!.resources.getDimensionPixelSize(R.dimen.reminder_list_spacing)))
            it.itemList.adapter = ChangeLensesFrequencyAdapter(
                viewModel.firstNotificationIndex
            ) { onFrequencySelected(it) }
            // Submit starts enabled only when a setting was loaded, that is, when the index is not
            // -1.
            it.submitButton.isEnabled = viewModel.firstNotificationIndex != -1
            // The renewal date is set first. When getStartWearingAt returns a date, the second
            // setTitle replaces it with that date in the other format.
            it.setTitle(DateTimes.formatDateDotted(viewModel.renewalMillis))
            val renewalDate = viewModel.getStartWearingAt()
            if (renewalDate != null) {
                it.setTitle(DateTimes.formatDate(renewalDate))
            }
        }

        // Observing with viewLifecycleOwner ties results to this view, so nothing is rendered
        // after the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) {
            renderResponse(it)
        }
        return binding.root
    }

    override fun hasPendingChanges(): Boolean {
        return frequencyChanged
    }

    /**
     * super.onClick runs first for every click. Two of the listed ids only add logging, one saves
     * and one moves on. Ids not listed get only the base handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            2131361983 -> logMessage("RemindCreateReusRemindBack")
            2131362191 -> logMessage(
                if (viewModel.isReminderMissing) "RemindCreateReusRemindClose" else "RemindReusChangeRemindClose"
            )
            2131363351 -> saveChanges()
            2131362260 -> navigateToNext()
        }
    }
}
