/*
 * Shows communication-preference switches bound to a ProfileEditViewModel shared at activity
 * scope, and saves the profile each time the user flips one. A user tap goes through
 * onCheckedChanged, which sets the matching flag and calls saveSettings. The save result comes
 * back through liveData to handleSaveResponse, which logs opt-in events on success. Turning push
 * on while system notifications are off shows a dialog. Its cancel path opens the system settings,
 * and onActivityResult later reads the real setting back and saves again.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.brand.AppEventTracker
import app.brand.DateTimes
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.ui.binding.SettingsBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.ui.dialogs.ActionDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.ConfirmationListener
import org.joda.time.DateTime

class ProfileFragment : BaseFragment(), ConfirmationListener, BackPressHandler {

    private lateinit var profileViewModel: ProfileEditViewModel
    private lateinit var binding: SettingsBinding

    /**
     * Both flags are read from a new config on first use in onCreateView, then kept for the
     * fragment's lifetime.
     */
    private val betaEnabled: Boolean by lazy { AcuvueApplication.createConfig().isBetaEnabled }
    private val debugLoggingEnabled: Boolean by lazy { AcuvueApplication.createConfig().isDebugLogging }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)
        // Scoped to mActivity, so the view model outlives this fragment, and any fragment of the
        // same activity asking with the same class gets this instance.
        profileViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(ProfileEditViewModel::class.java)
        // Observers are bound to this fragment's lifecycle, so they stop receiving updates once
        // the fragment is destroyed.
        profileViewModel.liveData.observe(this) { response -> handleSaveResponse(response!!) }
        profileViewModel.userLiveData.observe(this) { user -> handleUserUpdate(user) }

        // Refresh unless a stored ID code expiry time compares as later than now
        if (config.acuvueIdCodeExpTime.isEmpty()
            || DateTimes.secondsBetween(DateTime.now(), DateTime(config.acuvueIdCodeExpTime)) <= 0) {

            profileViewModel.refreshCommPermissions()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(getString(R.string.title_communication_preferences))
        binding = SettingsBinding.inflate(inflater, container, false).also {
            it.setOptions(this)
            it.setLifecycleOwner(this)
            it.setSelection(profileViewModel)
            it.fourthSwitch.visibility = if (betaEnabled) View.VISIBLE else View.GONE
            it.fifthSwitch.visibility = if (debugLoggingEnabled) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setScreenBackground(ScreenBackground.MAIN)
    }

    override fun onBackPressed() {
        logMessage("Notifications_Back_Click")
        mActivity.supportFragmentManager.popBackStack()
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This must equal the code used in onCancelled, or the returning result falls into the
        // ignored branch.
        val requestNotificationSettings: Int = 123

        when (requestCode) {
            // On return from notification settings, push is set from a fresh check and saved.
            // Other request codes are ignored.
            requestNotificationSettings -> {
                profileViewModel.setPushEnabled(androidx.core.app.NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()); saveSettings()
            }
            else                        -> return
        }
    }

    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is true only while the user is touching the switch. Check changes made from
        // code, such as bound values filling the fields, therefore return here without saving.
        if (!buttonView.isPressed) return

        when (buttonView.id) {
            R.id.switchPersonalCalls -> {
                profileViewModel.setPhoneCallEnabled(isChecked); saveSettings()
            }
            R.id.switchTxtMsg        -> {
                profileViewModel.setSmsEnabled(isChecked); saveSettings()
            }
            R.id.switchMMS           -> {
                profileViewModel.setMmsEnabled(isChecked); saveSettings()
            }
            // Enabling push while the system blocks notifications saves nothing yet. The dialog
            // answers through onConfirmed or onCancelled.
            R.id.switchPushNotify    -> if (isChecked && !androidx.core.app.NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()) {
                ActionDialogFragment.showIn(this)
            } else {
                profileViewModel.setPushEnabled(isChecked); saveSettings()
            }
            R.id.switchEmail         -> {
                profileViewModel.setEmailEnabled(isChecked); saveSettings()
            }
        }
    }

    override fun onConfirmed() {
        // The push flag is reset here without calling saveSettings.
        profileViewModel.setPushEnabled(false)
    }

    override fun onCancelled() {
        val requestNotificationSettings: Int = 123
        startActivityForResult(AppEventTracker.createNotificationSettingsIntent(requireContext()), requestNotificationSettings)
        // Loading is marked true so that handleUserUpdate won't repopulate the fields while the
        // user is in the settings screen. The result returns to onActivityResult with code 123.
        profileViewModel.loading.postValue(true)
        saveSettings()
    }

    private fun saveSettings() {
        profileViewModel.saveProfile()
        logMessage("Profile_SaveSettings")
    }

    private fun handleSaveResponse(response: Resource<*>) {
        when (response.status) {
            ResourceStatus.SUCCESS -> onSaveSuccess()
            ResourceStatus.ERROR   -> handleError(response.error)
            else                   -> return  // Ignore other resource statuses
        }
    }

    private fun onSaveSuccess() {
        saveOptInPreferences()
    }

    private fun saveOptInPreferences() {
        // These values are read from the bound switch states at the moment the save succeeds.
        logEvent("Profile_SMSOptIn", binding.firstSwitch.isChecked)
        logEvent("Profile_PushOptIn", binding.secondSwitch.isChecked)
        logEvent("Profile_EmailOptIn", binding.thirdSwitch.isChecked)
    }

    private fun handleUserUpdate(user: User?) {
        // populateFields runs only when loading is exactly false, so a true or never-set null
        // value skips it. Loading is then posted false either way. For example, after onCancelled
        // posts true, the next user update is skipped and resets the flag.
        if (profileViewModel.loading.value == false && user != null) {
            profileViewModel.populateFields(user)
        }
        profileViewModel.loading.postValue(false)
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

}
