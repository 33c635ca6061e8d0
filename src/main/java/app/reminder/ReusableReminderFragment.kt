/*
 * Summary screen for an existing reusable-lens reminder, backed by the activity-shared
 * ReminderViewModel. When a reminder exists, onCreateView copies its lens amount, frequency, both
 * notifications and start date into the view model before binding. Each button logs an analytics
 * event and replaces the content with the matching edit fragment, and the toolbar menu opens a
 * scan fragment. Delete asks for confirmation before the view model deletes the reminder. A
 * SUCCESS on the view model's liveData finishes the whole activity.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.brand.DateTimes
import app.common.FragmentNav
import app.phone.Resource
import app.ui.binding.SignUpFormBinding2
import barcode.ScreenTagResolver
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.ProfileDialog
import androidx.core.content.ContextCompat

class ReusableReminderFragment : ReminderBaseFragment() {
    private lateinit var binding: SignUpFormBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scan, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View {
        setActionBarVisible(true)
        setTitleResource(R.string.daily_reminder)

        reminder?.let {
            // The number from computeReminderDays is stored as text because amountOfLenses holds a
            // string.
            viewModel.amountOfLenses.value = viewModel.computeReminderDays(it).toString()
            viewModel.loadFrequency(it)
            viewModel.loadFirstNotification(it)
            viewModel.loadSecondNotification(it)
            viewModel.startWearingDate.timeInMillis = DateTimes.parseDateOrNow(viewModel.buyNewPackAt).millis
        }
        binding = SignUpFormBinding2.inflate(inflater, container, false).apply {
            setUserState(this@ReusableReminderFragment)
            lifecycleOwner = this@ReusableReminderFragment
            setFieldError(viewModel)
            setLoading(viewModel.isLoading)
            messageText.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
            setPasswordText(ContextCompat.getString(requireContext(), R.string.your))

            // A dependent's reminder hides messageText and shows the dependent's avatar, firstName
            // and firstNameLetter instead.
            viewModel.consumerLenses?.dependent?.run {
                messageText.visibility = View.GONE
                icon.setImageResource(this.getChildAvatarId(0))
                setPasswordText(firstName)
                setEmailText(firstNameLetter())
            }
        }

        viewModel.liveData.observe(viewLifecycleOwner, ReusableReminderObserver(::handleResponse))
        return binding.root
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> showLoading()

            Resource.ResourceStatus.SUCCESS -> {
                dismissLoading()
                // Unlike the frequency screen, which only pops itself, success here finishes the
                // activity.
                mActivity.finish()
            }

            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }

            else -> dismissLoading()
        }
    }

    /**
     * Nothing is edited on this screen itself, so it never reports pending changes.
     */
    override fun hasPendingChanges() = false

    class ReusableReminderObserver(val function: (Resource<*>) -> Unit) : Observer<Resource<*>> {
        override fun onChanged(value: Resource<*>) {
            function(value)
        }
    }

    private fun showDeleteConfirmation() {
        // On confirmation, the base's deleteConfirmed runs deleteReminderById with the id of the
        // loaded lenses.
        ProfileDialog.show(this, true, deleteConfirmed)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The scan fragment is shown on the parent fragment manager, tagged with its class name.
        // The home button is only logged, and both cases still return whatever super returns.
        if (item.itemId == R.id.action_barcode) {
            with(ScreenTagResolver.createFragment()) {
                show(parentFragmentManager, javaClass.name)
            }
        } else if (item.itemId == android.R.id.home) {
            logMessage("RemindReusChangeBack")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        // super.onClick is not called, so only the ids below are handled and the base's close and
        // back handling does not run here. Each target replaces the current screen through
        // FragmentNav, and the start date and purchase date each have two buttons leading to the
        // same fragment.
        when (v.id) {
            R.id.changeLens -> {
                logMessage("RemindReusChangeLens")
                FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, LensInputFragment())
            }
            R.id.delete -> {
                logMessage("RemindReusChangeDelete")
                showDeleteConfirmation()
            }
            R.id.setStartDate, R.id.setStartDate1 ->{
                logMessage("RemindReusChangeStartDate")
                FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, StartDateFragment())
            }
            R.id.setPurchaseDate, R.id.setPurchaseDate1 -> {
                logMessage("RemindReusChangePurchDate")
                FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PurchaseDateFragment())
            }
            R.id.changeReminder -> {
                logMessage("RemindReusChangeRemind")
                FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, ChangeReminderFragment())
            }
            R.id.setPurchaseReminder -> {
                logMessage("RemindReusChangePurchRemind")
                FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, ReminderNotificationFragment())
            }
        }
    }

    override fun isActionBarHidden() = true
}
