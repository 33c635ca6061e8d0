/*
 * Drives the screen where the user types the four-digit code that confirms a changed phone number.
 * onCreate takes two view models scoped to the host activity and routes every response from the
 * verification model into handleResponse. onCreateView builds the bound layout and sets up a
 * resend/continue button whose countdown comes from the change-number model. Each keystroke
 * switches that button between its resend and continue states. Continue runs verifyOtp. A success
 * code of 1 then triggers confirmNewPhone, and a code of 2 pops back to the profile screen.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.brand.PhoneDialer
import app.common.NotFoundHttpException
import app.common.Validators
import androidx.core.content.ContextCompat
import app.phone.PhoneVerificationViewModel
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.recaptcha.BaseFragment
import app.ui.binding.PinEntryBinding2 as PinEntryBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.ui.views.SmsTimerButton
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class VerifyChangedPhoneNumberFragment : BaseFragment() {

    private lateinit var userViewModel: PhoneVerificationViewModel
    private lateinit var binding: PinEntryBinding
    override fun isActionBarHidden() = true
    private lateinit var changePhoneNumberViewModel: ChangePhoneNumberViewModel

    override fun onPause() {
        userViewModel.postEmpty()
        super.onPause()
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is keyed on the activity, both view models are shared with other
        // fragments of that activity. The response observer uses the fragment itself as owner, not
        // the view lifecycle owner.
        val provider = ViewModelProvider(mActivity, mViewModelFactory)
        changePhoneNumberViewModel = provider.get(ChangePhoneNumberViewModel::class.java)
        userViewModel = provider.get(PhoneVerificationViewModel::class.java)
        userViewModel.getLiveData().observe(this, { response: Resource<*>? -> handleResponse(response) })
    }

    /**
     * Inflating and then clearing leaves the menu with no items on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_register, menu)
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitleResource(R.string.your_mobile_phone)
        binding = PinEntryBinding.inflate(inflater, container, false)
        binding.setPinModel(this)
        binding.lifecycleOwner = getViewLifecycleOwner()
        binding.setTimerModel(userViewModel)
        // The hint shows the formatted number held in newPhoneNumber, not a number taken from the
        // observed user. It is refreshed on every non-null user emission.
        userViewModel.userLiveData.observe(getViewLifecycleOwner(), { user: User? ->
            if (user != null) {
                binding.pinHintText.text = mActivity.getString(R.string.enter_the_code_that_we_sent, PhoneDialer.format(userViewModel.newPhoneNumber))
            }
        })
        // The lambda passed last reports whether the field currently holds exactly four
        // characters.
        binding.resendButton.configure(changePhoneNumberViewModel.countDownTimer, R.string.continue_label, R.string.resend_code, R.string.resend_code_countdown) { Validators.hasLengthFour(binding.pinInput.text.toString()) }
        // The flag comes from newInstance. requireArguments throws if the fragment was created
        // without arguments.
        binding.resendButton.initTimer(requireArguments().getBoolean(ARGUMENT_IS_RESET_TIMER))
        binding.resendButton.restartTimer()
        binding.pinInput.requestFocus()
        // Clears any code the view model still holds from an earlier entry before the field is
        // shown.
        userViewModel.otpCode = null
        showKeyboard()
        return binding.getRoot()
    }

    /**
     * The error display stays on only when the field is empty and the pinInput tag is true.
     * clearCodeEntry sets that tag just before emptying the field, so the cleared field keeps its
     * warning. Typing any character turns the error off. With the timer running, entering the
     * fourth digit switches the button to continue only from NO_ACTIVE_STATE. Deleting a digit
     * while in CONTINUE stops the timer instead. With no timer, a full code shows continue and
     * anything shorter shows resend.
     */
    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        try {
            val errorEnabled = if (text.length == 0) binding.pinInput.tag as Boolean else false
            updateErrorState(errorEnabled)
            val fullPin = binding.pinInput.length() == CODE_LENGTH
            if (binding.resendButton.isTimerRunning()) {
                val activeState = binding.resendButton.getActiveState()
                if (fullPin && activeState == SmsTimerButton.ActiveState.NO_ACTIVE_STATE) {
                    binding.resendButton.showContinueState()
                } else if (!fullPin && activeState == SmsTimerButton.ActiveState.CONTINUE) {
                    binding.resendButton.stopTimer()
                }
            } else if (fullPin) {
                binding.resendButton.showContinueState()
            } else {
                binding.resendButton.showResendState()
            }
        } catch (e: Throwable) {
            LogInstrumentation.d("VerifyChangedPhoneNumberFragment", "onSmsChanged exception: $e")
        }
    }

    private fun onContinueRequested() {
        submitChange()
    }

    /**
     * Only the timer button text is handled; every other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sms_timer_button_text -> onTimerClicked()
            else -> {
            }
        }
    }

    /**
     * What a tap does depends on the button's current state. RESEND_CODE asks for a new code,
     * CONTINUE submits the entered one, and any other state does nothing.
     */
    private fun onTimerClicked() {
        val activeState = binding.resendButton.getActiveState()
        when (activeState) {
            SmsTimerButton.ActiveState.RESEND_CODE -> restartResendTimer()
            SmsTimerButton.ActiveState.CONTINUE -> onContinueRequested()
            else -> {
            }
        }
    }

    private fun restartResendTimer() {
        updateErrorState(false)
        binding.resendButton.restartTimer()
        requestNewOtp()
    }

    private fun handleResponse(response: Resource<*>?) {
        // A null response throws here because of the !! operator.
        when (response!!.status) {
            ResourceStatus.SUCCESS -> {
                updateErrorState(false)
                userViewModel.postEmpty()
                dismissLoading()
                // The payload is read as an Int step code. Without a payload, -1 falls through to
                // the unknown-code log in handleResponseCode.
                handleResponseCode(if (response.data != null) response.data as Int else -1)
            }
            ResourceStatus.LOADING -> {
                updateErrorState(false)
                showLoading2()
            }
            ResourceStatus.ERROR -> {
                updateErrorState(true, response.error)
                userViewModel.postEmpty()
                dismissLoading()
                logMessage("Profile_MobilePhoneChangeWrongOTP")
                // A NotFoundHttpException has already been handed to handleError inside
                // updateErrorState, so it is skipped here.
                if (response.error !is NotFoundHttpException) {
                    handleError(response.error)
                }
            }
            else -> {
                dismissLoading()
            }
        }
    }

    /**
     * On error, a NotFoundHttpException goes to handleError with no inline warning. Any other
     * error marks the field invalid with the verification message. Both cases then clear the
     * entry. Turning the error off resets the tag and restores the normal border.
     */
    private fun updateErrorState(isErrorState: Boolean, error: Throwable? = null) {
        if (isErrorState) {
            var showErrorWarning = false
            if (error is NotFoundHttpException) {
                handleError(error)
            } else {
                showErrorWarning = true
                binding.pinLayout.setErrorEnabled(true)
                binding.pinLayout.setError(mActivity.getString(R.string.verification_error))
                binding.pinInput.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_invalid_entry))
            }
            clearCodeEntry(showErrorWarning)
        } else {
            binding.pinInput.tag = false
            binding.pinLayout.setErrorEnabled(false)
            binding.pinInput.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.border_shape))
        }
    }

    /**
     * Stores the warning flag in the tag before emptying the field, so that onTextChanged can read
     * it. A running timer is stopped; otherwise the button returns to its resend state.
     */
    private fun clearCodeEntry(showErrorWarning: Boolean) {
        binding.pinInput.tag = showErrorWarning
        if (binding.resendButton.isTimerRunning()) {
            binding.resendButton.stopTimer()
        } else {
            binding.resendButton.showResendState()
        }
        binding.pinInput.setText("")
    }

    /**
     * Confirmation takes two steps. Code 1, a validated code, calls confirmNewPhone. Code 2, a
     * confirmed change, leaves the flow.
     */
    private fun handleResponseCode(code: Int) {
        when (code) {
            CODE_VALIDATE_SUCCESS -> userViewModel.confirmNewPhone()
            CODE_CONFIRM_SUCCESS -> {
                // Flag 0 pops everything above the profile screen that opened the change and
                // leaves it on the stack.
                mActivity.supportFragmentManager.popBackStack(ProfileFragment2::class.java.name, 0)
            }
            else -> LogInstrumentation.d(TAG, "Unknown Code: $code")
        }
    }

    private fun requestNewOtp() {
        logMessage("Profile_MobilePhoneSendOTPAgain")
        // Logs the resend action before asking the shared model to send the code again.
        userViewModel.sendPhoneUpdate(false)
    }

    private fun submitChange() {
        logMessage("Profile_MobilePhoneChangeContinue")
        userViewModel.verifyOtp()
    }

    private fun hideKeyboard() {
        // The keyboard is hidden only when the activity has a focused view whose window token can
        // be passed.
        if (mActivity.getCurrentFocus() != null) {
            val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(mActivity.getCurrentFocus()?.getWindowToken(), 0)
        }
    }

    private fun showKeyboard() {
        val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT requests the keyboard without forcing it, targeting the field that just
        // took focus.
        inputMethodManager.showSoftInput(binding.pinInput, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /**
         * Matches the four-character check given to the resend button in onCreateView.
         */
        private const val CODE_LENGTH = 4
        private const val CODE_VALIDATE_SUCCESS = 1
        private const val CODE_CONFIRM_SUCCESS = 2
        private const val ARGUMENT_IS_RESET_TIMER = "is_reset_timer"

        /**
         * The isResetTimer flag decides how onCreateView initialises the resend countdown.
         */
        fun newInstance(isResetTimer: Boolean): VerifyChangedPhoneNumberFragment {
            val fragment = VerifyChangedPhoneNumberFragment()
            val args = Bundle()
            args.putBoolean(ARGUMENT_IS_RESET_TIMER, isResetTimer)
            fragment.arguments = args
            return fragment
        }
    }
}
