/*
 * Screen where the user picks how often the lenses are worn, working on the activity-shared
 * ReminderViewModel. onCreateView loads the current frequency from the reminder, keeps its index
 * as the baseline for change detection and binds the option list. Each pick stores the choice in
 * the view model and updates frequencyChanged. Next moves on to PurchaseDateFragment, while Save
 * writes the reminder and waits for the result on the view model's liveData, popping this screen
 * on success. Back, close and handled events go through the discard sheet when a new frequency has
 * been picked.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.notification.options.WearFrequencyAdapter
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.SegmentedProgressBinding3
import app.ui.widgets.ReminderAction
import app.ui.widgets.SpacingItemDecoration2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import androidx.core.content.ContextCompat

class ReminderFrequencyFragment : ReminderBaseFragment(), BackPressHandler {
    private lateinit var binding: SegmentedProgressBinding3
    private var frequencyChanged: Boolean = false
    /**
     * Holds -1 until onCreateView copies the view model's frequencyIndex, which is also -1 when
     * nothing is selected.
     */
    private var loadedFrequencyIndex = -1

    /**
     * Every ReminderAction, whatever its kind, opens the discard sheet.
     */
    override fun handleEvent(action: ReminderAction) {
        showDiscardDialog()
    }

    override fun hasDefaultToolbar() = !hasPendingChanges()

    override fun isActionBarHidden() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        viewModel.loadFrequency(viewModel.consumerLenses?.reminder)
        // Taken right after loadFrequency, so later picks are compared with the reminder's stored
        // value.
        loadedFrequencyIndex = viewModel.frequencyIndex
        binding = SegmentedProgressBinding3.inflate(inflater, container, false).apply {
            setItem(this@ReminderFrequencyFragment)
            lifecycleOwner = this@ReminderFrequencyFragment
            setState(viewModel)
            list.layoutManager = LinearLayoutManager(mActivity)
            list.addItemDecoration(SpacingItemDecoration2(
                    mActivity.resources.getDimensionPixelSize(R.dimen.padding_xlarge)))
            list.adapter = WearFrequencyAdapter(viewModel.frequencyIndex, ::onFrequencySelected)
            // -1 means no option is selected yet, so Next stays disabled until onFrequencySelected
            // enables it.
            nextButton.isEnabled = viewModel.frequencyIndex != -1
            setLoading(viewModel.isLoading)
            banner.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
            setTitle(ContextCompat.getString(requireContext(), R.string.your))

            // For a dependent's reminder, the banner is hidden and the title, subtitle, icon and
            // message switch to the dependent's avatar, firstName and firstNameLetter.
            viewModel.consumerLenses?.dependent?.run {
                banner.visibility = View.GONE
                icon.setImageResource(this.getChildAvatarId(0))
                setTitle(firstName)
                setSubtitle(firstNameLetter())
                messageText.text = ContextCompat.getString(requireContext(), R.string.change_wear_days)
            }
        }

        viewModel.liveData.observe(viewLifecycleOwner, FrequencyReminderObserver(::handleResponse))
        return binding.root
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> showLoading()

            Resource.ResourceStatus.SUCCESS -> {
                // The shared view model is reset with setEmpty before popping. Other reminder
                // screens observe the same liveData, and LiveData hands its latest value to each
                // new observer.
                viewModel.setEmpty()
                dismissLoading()
                mActivity.supportFragmentManager.popBackStack()
            }

            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }

            else -> dismissLoading()
        }
    }

    override fun hasPendingChanges() = frequencyChanged

    private fun onSaveClick() {
        logMessage("RemindDailyChangeFrequencyUseSave")
        saveSchedule()
    }

    override fun onClick(v: View) {
        // The base handles close and back first, showing the discard sheet or navigating. The
        // branches below only add analytics for those ids, or act on ids the base ignores.
        super.onClick(v)
        when (v.id) {
            R.id.back -> logMessage("RemindCreateDailyFrequencyUseBack")
            R.id.close -> {
                logMessage(if (viewModel.isReminderMissing) "RemindCreateDailyFrequencyUseClose" else "RemindDailyChangeFrequencyUseClose")
            }
            R.id.nextButton -> {
                navigateToNext()
            }
            R.id.saveButton -> onSaveClick()
        }
    }

    private fun navigateToNext() {
        logMessage("RemindCreateDailyFrequencyUseNext")
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PurchaseDateFragment())
    }

    private fun onFrequencySelected(item: WearFrequencyAdapter.WearFrequencyOption) {
        // Compared with the index loaded in onCreateView. Tapping the loaded option sets it back to
        // false.
        frequencyChanged = loadedFrequencyIndex != item.position
        // The analytics event is logged before the view model is updated. Its name depends on the
        // chosen option and on whether a reminder is being created.
        trackFrequency(item.id)
        viewModel.setFrequencyOfUsage(item.position, item.id)
        binding.nextButton.isEnabled = true
    }

    private fun saveSchedule() {
        // startWearingDate is overwritten with nextReminderTime before saveReminder is called. The
        // outcome arrives on liveData and is handled by handleResponse.
        viewModel.startWearingDate.timeInMillis = viewModel.nextReminderTime
        viewModel.saveReminder()
    }

    private fun trackFrequency(wearFrequency: FrequencyOfUsage) {
        // isReminderMissing selects the create-flow event names and otherwise the change-flow
        // names. Values not listed here log nothing.
        when (wearFrequency) {
            FrequencyOfUsage.ONETOTWODAYS -> {
                logMessage(if (viewModel.isReminderMissing) "RemindCreateDailyFrequencyUseOnePerWeek" else "RemindDailyChangeFrequencyUseOnePerWeek")
            }
            FrequencyOfUsage.THREETOFOURDAYS -> {
                logMessage(if (viewModel.isReminderMissing) "RemindCreateDailyFrequencyUseFourPerWeek" else "RemindDailyChangeFrequencyUseFourPerWeek")
            }
            FrequencyOfUsage.FIVEDAYS -> {
                logMessage(if (viewModel.isReminderMissing) "RemindCreateDailyFrequencyUseFivePerWeek" else "RemindDailyChangeFrequencyUseFivePerWeek")
            }
            FrequencyOfUsage.EVERYDAY -> {
                logMessage(if (viewModel.isReminderMissing) "RemindCreateDailyFrequencyUseDaily" else "RemindDailyChangeFrequencyUseDaily")
            }
            FrequencyOfUsage.LESSTHANONEDAY -> {
                logMessage(if (viewModel.isReminderMissing) "RemindCreateDailyFrequencyUseZeroPerWeek" else "RemindDailyChangeFrequencyUseZeroPerWeek")
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // Unlike close, this skips the isReminderMissing check, so with no new pick it pops
        // straight away.
        if (hasPendingChanges()) {
            showDiscardDialog()
        } else {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Adapts a function to Observer so that a method reference can be passed to observe.
     */
    class FrequencyReminderObserver(val function: (Resource<*>) -> Unit) : Observer<Resource<*>> {
        override fun onChanged(value: Resource<*>) {
            function(value)
        }
    }
}
