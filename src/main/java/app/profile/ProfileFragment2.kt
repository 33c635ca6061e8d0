package app.profile

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider
import app.brand.PhoneDialer
import app.common.showDateRangePicker
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.ui.binding.SettingsFormBinding
import app.valdaria.BirthdayCardFragment
import com.draledor.acuvue.consumer.data.models.User
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The profile screen: the user's names, e-mail and birth date to edit and save, the fingerprint
 * login switch, the phone number and the ways to the phone number and password screens. The form
 * is bound to the activity's ProfileEditViewModel.
 */
class ProfileFragment2 : BaseFragment(), BackPressHandler {

    private lateinit var profileViewModel: ProfileEditViewModel
    private lateinit var binding: SettingsFormBinding

    override fun isActionBarHidden(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel = ViewModelProvider(mActivity, mViewModelFactory)[ProfileEditViewModel::class.java]
        profileViewModel.userLiveData.observe(this) { user -> showUser(user) }
        profileViewModel.getLiveData().observe(this) { response -> onSaveResponse(response) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsFormBinding.inflate(inflater, container, false)
        binding.setPrimaryHandler(this)
        binding.setSecondaryHandler(profileViewModel)
        binding.setTertiaryHandler(mSharedPrefsHelper)
        binding.lifecycleOwner = this
        profileViewModel.userLiveData.observe(viewLifecycleOwner) { user -> binding.phoneLabel.text = PhoneDialer.formatPhoneNumber(user?.phoneNumber) }
        logMessage("Profile_Open")
        return binding.root
    }

    /** The fingerprint switch is offered only where the device can authenticate that way. */
    fun isBiometricAvailable(): Boolean =
        BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS

    /** Any edit of the three text fields copies them back into the view model. */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        profileViewModel.firstName.value = binding.secondNameField.text.toText()
        profileViewModel.lastName.value = binding.emailField.text.toText()
        profileViewModel.email.value = binding.firstNameField.text.toText()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.submitButton -> {
                logMessage("Profile_SaveSettings")
                profileViewModel.loading.value = true
                profileViewModel.saveProfile()
            }
            binding.helperLabel -> open(ChangePhoneNumberFragment())
            binding.errorLabel -> open(ChangePinFragment())
            // An adult's date, within the vision-profile survey's birth-date bounds; the picker's
            // day is a UTC day. A picker closed with no pick leaves the date as it was.
            binding.dateLabel, binding.subtitleLabel -> showDateRangePicker(context, parentFragmentManager, profileViewModel.getBirthDateMillis(),
                BirthdayCardFragment.minDateMillis, BirthdayCardFragment.maxDateMillis) { profileViewModel.setBirthDate(DateTime(it, DateTimeZone.UTC)) }
            binding.clearButton -> onBackPressed()
        }
    }

    /**
     * Opens the screen in the activity's main container with this one detached, so the screen is
     * the activity's only one, as FragmentNav.getTopFragment (and ErrorHandler's messages for it)
     * expects; going back attaches this one again.
     */
    private fun open(screen: BaseFragment) {
        parentFragmentManager.beginTransaction().setTransition(4099).detach(this)
            .replace(fragmentContainerId, screen, screen.javaClass.name)
            .addToBackStack(screen.javaClass.name)
            .commit()
    }

    override fun onBackPressed() {
        mActivity.supportFragmentManager.popBackStack()
    }

    private fun showUser(user: User?) {
        // While a save is pending the fields keep what the user typed.
        if (profileViewModel.loading.value == false && user != null) {
            profileViewModel.populateFields(user)
            profileViewModel.setBirthDate(user.birthDate?.let { DateTime(it) })
        }
    }

    private fun onSaveResponse(response: Resource<*>?) {
        when (response?.status) {
            Resource.ResourceStatus.SUCCESS -> {
                profileViewModel.loading.value = false
                logMessage("Profile_Save_Success")
            }
            Resource.ResourceStatus.ERROR -> {
                profileViewModel.loading.value = false
                handleError(response.error)
            }
            else -> Unit
        }
    }

    private fun Editable?.toText(): String = this?.toString() ?: ""
}
