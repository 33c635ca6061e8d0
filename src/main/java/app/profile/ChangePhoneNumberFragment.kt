/*
 * Lets the user enter a new phone number, request a confirmation code for it, and then open a
 * verification screen. Both view models come from a provider keyed on the activity, so the
 * countdown timer and the phone verification state outlive this fragment's views. The user's
 * stored number fills the field through applyUser, and each edit re-checks the submit button.
 * Submitting either reopens verification or sends a new code. Results arrive on liveData and drive
 * the loading dialog, navigation, logging and error handling.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.brand.PhoneDialer
import app.common.FragmentNav
import app.phone.PhoneVerificationViewModel
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.ui.binding.PhoneVerificationBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.User

class ChangePhoneNumberFragment : BaseFragment() {

    private lateinit var binding: PhoneVerificationBinding
    private lateinit var changePhoneNumberViewModel: ChangePhoneNumberViewModel
    private lateinit var userViewModel: PhoneVerificationViewModel

    // Enabled only for a full 10-digit number while no SMS countdown is running
    private fun updateSubmitButton() {
        binding.timerButton.isEnabled = binding.phoneField.rawText.length == 10 && !binding.timerButton.isTimerRunning
    }
    private fun hideKeyboard() {
        // The keyboard is hidden only when some view holds focus, since its window token is what
        // the hide call needs.
        if (mActivity.currentFocus != null) {
            val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
        }
    }
    override fun isActionBarHidden() = true
    fun onPhoneTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateSubmitButton()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = mViewModelFactory
        val viewModelProvider = ViewModelProvider(mActivity, factory)
        changePhoneNumberViewModel = viewModelProvider.get(ChangePhoneNumberViewModel::class.java)
        userViewModel = viewModelProvider.get(PhoneVerificationViewModel::class.java)
        // These observers use the fragment as owner, so they stay active for the fragment's whole
        // lifetime rather than only while its view exists.
        userViewModel.liveData.observe(this, Observer { data -> handleChangeResponse(data) })
        userViewModel.userLiveData.observe(this, Observer { data -> applyUser(data) })
    }

    /**
     * Compares the field's ten shown digits with the current value of phoneNumber.
     */
    private fun isPhoneNumberUnchanged() = binding.phoneField.rawText == userViewModel.phoneNumber.value
    override fun onPause() {
        // Resets the shared response stream, just as the success and error branches do, so a
        // result that was already handled is not acted on again after resuming.
        userViewModel.postEmpty()
        super.onPause()
        hideKeyboard()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> onSubmitClicked()
        }
    }

    // While the timer still runs for the same number, reopen verification instead of requesting a new code
    private fun onSubmitClicked() {
        // For example, if the countdown is running and the field still holds the number the code
        // was sent to, no new request is made.
        if (changePhoneNumberViewModel.countDownTimer.isRunning() && isPhoneNumberUnchanged()) {
            openVerification(false)
        } else {
            requestPhoneCode()
        }
    }
    private fun handleChangeResponse(response: Resource<*>) {
        // LOADING shows the dialog. SUCCESS opens verification with a timer reset. ERROR also logs
        // a 400 response before handling the error. Any other status only dismisses the dialog.
        when (response.status) {
            Resource.ResourceStatus.LOADING -> showLoading()
            Resource.ResourceStatus.SUCCESS -> {
                userViewModel.postEmpty()
                dismissLoading()
                openVerification(true)
                logMessage("Profile_PhoneChangeSuccesses")
            }
            Resource.ResourceStatus.ERROR -> {
                userViewModel.postEmpty()
                dismissLoading()
                val error = getApiError(response.throwable)
                if ( error?.code == 400) {
                    logMessage("PhoneValidation_Error")
                }
                handleError(response.throwable)
            }
            else -> dismissLoading()
        }
    }

    private fun openVerification(isResetTimer: Boolean) {
        // isResetTimer is true after a freshly sent code and false when returning while the
        // countdown still runs.
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, VerifyChangedPhoneNumberFragment.newInstance(isResetTimer))
    }

    private fun showKeyboard() {
        val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.phoneField, InputMethodManager.SHOW_IMPLICIT)
    }


    private fun requestPhoneCode() {
        logMessage("Profile_MobilePhoneChangeContinue")
        // For example, the field value 9123456789 is stored as 79123456789. applyUser later strips
        // that first digit for display.
        userViewModel.newPhoneNumber = "7" + binding.phoneField.rawText
        userViewModel.sendPhoneUpdate(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleResource(R.string.additional_profile_details_title_change_phone)
        binding = PhoneVerificationBinding.inflate(inflater, container, false)
        binding.state = this
        binding.lifecycleOwner = this
        binding.info = userViewModel
        // This observer is tied to the view's lifecycle. It rewrites the hint with the formatted
        // current number and clears phoneNumber.
        userViewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            user?.let {
                binding.hintText.text = mActivity.getString(R.string.additional_profile_details_phone_change_hint, PhoneDialer.formatPhoneNumber(user.phoneNumber))
                userViewModel.phoneNumber.value = ""
            }
        })
        // The timer lives in the activity-scoped view model, so the button picks up a running
        // countdown when the view is rebuilt.
        binding.timerButton.setSmsCountDownTimer(changePhoneNumberViewModel.countDownTimer)
        binding.phoneField.requestFocus()
        // Posting defers the keyboard request until the field is attached and focused.
        binding.phoneField.post { showKeyboard() }
        return binding.root
    }

    // Numbers longer than 10 digits carry the leading country digit, which the field does not show
    private fun applyUser(user: User?) {
        if (user != null) {
            userViewModel.setPhoneNumber(user.phoneNumber ?: "")
            userViewModel.newPhoneNumber = user.phoneNumber ?: ""
        }
        // The field is left untouched while phoneNumber is null or empty.
        if (!TextUtils.isEmpty(userViewModel.phoneNumber.value)) {
            if (userViewModel.newPhoneNumber.length > 10) {
                // For example, 79123456789 becomes 9123456789.
                binding.phoneField.setText(userViewModel.newPhoneNumber.substring(1))
            } else {
                binding.phoneField.setText(userViewModel.newPhoneNumber)
            }
        }
    }
    companion object
}
