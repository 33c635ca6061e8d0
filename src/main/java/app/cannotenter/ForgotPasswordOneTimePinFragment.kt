/*
 * Drives the password-recovery step where the user types a four-character one-time PIN and either
 * submits it or asks for a new one. Each text change goes through onTextChanged, which sets the
 * error styling and moves the resend button between its enter, continue and resend states. A
 * button click then sends the PIN through the activity-scoped login view model or requests a new
 * code. Replies come back through that view model's live data into processResponse, which shows
 * errors or opens the new-password screen. The pinField tag is shared state: true means the inline
 * mismatch error is showing.
 */
package app.cannotenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.captcha.CaptchaFragment
import app.common.FragmentNav
import app.common.NotFoundHttpException
import app.common.Validators
import app.common.showCustomToast
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.recaptcha.RecaptchaViewModel
import app.ui.binding.PinEntryBinding3
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.forgotpassword.ForgotPasswordActivity
import com.draledor.acuvue.consumer.ui.views.SmsTimerButton
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.core.content.ContextCompat

class ForgotPasswordOneTimePinFragment : BaseFragment(), CaptchaFragment {
    private lateinit var forgotPinViewModel: LoginViewModel
    private lateinit var binding: PinEntryBinding3
    private lateinit var recaptchaViewModel: RecaptchaViewModel

    companion object {
        /**
         * The flag is kept in the arguments bundle, which is restored when the fragment is
         * recreated; onCreateView reads it with requireArguments, so an instance built without
         * arguments would throw there.
         */
        fun newInstance(isResetTimer: Boolean): ForgotPasswordOneTimePinFragment {
            return ForgotPasswordOneTimePinFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_reset_timer", isResetTimer)
                }
            }
        }
    }

    override fun onRequestError(e: Throwable) {
        mActivity.showCustomToast()
        LogInstrumentation.d(
            "ForgotPasswordOneTimePinFragment",
            "executeForgotPasswordAction exception: $e"
        )
    }

    override fun onViewHidden() {
        binding.progress.visibility = View.GONE
    }

    /**
     * Captcha tokens delivered through the CaptchaFragment callbacks resend the code for the phone
     * number held in the shared view model.
     */
    override fun onTokenReceived(token: String) {
        forgotPinViewModel.loginWithCaptcha(forgotPinViewModel.getPhone().value, token)
    }

    override fun isActionBarHidden() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models come from the activity's ViewModelProvider, so values such as the phone
        // number are shared with anything else scoped to that activity.
        recaptchaViewModel =
            ViewModelProvider(mActivity, mViewModelFactory).get(RecaptchaViewModel::class.java)

        forgotPinViewModel =
            ViewModelProvider(mActivity, mViewModelFactory).get(LoginViewModel::class.java)
        // The observer is tied to the fragment's own lifecycle, not the view's, and is registered
        // once per instance.
        forgotPinViewModel.getLiveData().observe(this, Observer { processResponse(it!!) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitleResource(R.string.forgot_password_reset_password_title)

        // This needs onCreate to have run first, because binding takes forgotPinViewModel as
        // pinStatus.
        binding = PinEntryBinding3.inflate(inflater, container, false)
        binding.pinInput = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pinStatus = forgotPinViewModel

        // The countdown timer is owned by the activity, so the count is not reset when this
        // fragment's view is recreated; the lambda tells the button whether four characters are
        // entered.
        binding.resendButton.setSmsTimerAndListener(
            (mActivity as ForgotPasswordActivity).countdownTimer
        ) { Validators.hasLengthFour(binding.pinField.text.toString()) }

        binding.resendButton.resetTimer(requireArguments().getBoolean("is_reset_timer"))
        binding.resendButton.waitingForSms()

        // Focus the PIN field and open the keyboard
        binding.pinField.requestFocus()
        // post defers the call until the field is attached to a window, so showSoftInput has a
        // view it can act on.
        binding.pinField.post { showKeyboard() }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) logMessage("PasswordRecoveryOTPcodeInputBack")

        return super.onOptionsItemSelected(item)
    }

    /**
     * A NotFoundHttpException goes to handleError instead of the inline message, and the tag then
     * becomes false; any other error, including a null throwable, shows the mismatch message and
     * sets the tag to true.
     */
    private fun showErrorState(isErrorState: Boolean, throwable: Throwable? = null) {
        if (isErrorState) {
            if (throwable is NotFoundHttpException) {
                handleError(throwable)
            } else {
                binding.pinLayout.isErrorEnabled = true
                binding.pinLayout.error = mActivity.getString(R.string.error_pin_not_matching)
                binding.pinField.background =
                    ContextCompat.getDrawable(mActivity, R.drawable.rounded_pin_error)
            }
            updateButtonState(throwable !is NotFoundHttpException)
        } else {
            binding.pinField.tag = false
            binding.pinLayout.isErrorEnabled = false
            binding.pinField.background =
                ContextCompat.getDrawable(mActivity, R.drawable.rounded_pin)
        }
    }

    /**
     * If the button is waiting for input it is reset; otherwise it returns to the enter-SMS state.
     */
    private fun updateButtonState(flag: Boolean) {
        binding.pinField.tag = flag
        if (binding.resendButton.isWaitingForInput) {
            binding.resendButton.reset()
        } else {
            binding.resendButton.enterSms()
        }
        // The field is cleared after an error, so a new PIN has to be typed from scratch. An empty
        // field is left as it is: clearing it calls onTextChanged, which would come back here.
        if (binding.pinField.length() > 0) binding.pinField.setText("")
    }

    private fun hideKeyboard() {
        if (mActivity.currentFocus != null) {
            val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
        }
    }

    private fun submitOtp() {
        logMessage("PasswordRecoveryOTPcodeInputNext")
        forgotPinViewModel.sendSmsCode(binding.pinField.text.toString())
    }

    private fun resendCode() {
        resendOtp()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.resend_button -> {
                onButtonClicked()
            }
        }
    }

    /**
     * Worked case: after a wrong PIN the tag is true. Clearing the field gives an empty s, so
     * isErrorState is true and the error stays visible. Typing "7" then gives a non-empty s, which
     * clears the styling and sets the tag to false.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            val isErrorState = if (s.isNotEmpty()) {
                false
            } else {
                binding.pinField.tag.equals(true)
            }
            showErrorState(isErrorState)
            // The one-time PIN is four characters long
            val isOtpEntered = binding.pinField.length() == 4
            // While waiting for input, the button only switches between NO_ACTIVE_STATE and
            // CONTINUE, so other states such as RESEND_CODE are left alone. In any other state,
            // the PIN length alone chooses continue or enter.
            if (binding.resendButton.isWaitingForInput) {
                val currentState = binding.resendButton.activeState
                if (isOtpEntered && currentState == SmsTimerButton.ActiveState.NO_ACTIVE_STATE) {
                    binding.resendButton.continueWithOtp()
                } else if (!isOtpEntered && currentState == SmsTimerButton.ActiveState.CONTINUE) {
                    binding.resendButton.enterSms()
                }
            } else {
                if (isOtpEntered) {
                    binding.resendButton.continueWithOtp()
                } else {
                    binding.resendButton.enterSms()
                }
            }
        }
        catch (e : Throwable){
            LogInstrumentation.d("ForgotPasswordOneTimePinFragment", "onSmsChanged exception: $e")
        }

    }

    /**
     * Clicks in any state other than RESEND_CODE or CONTINUE do nothing.
     */
    private fun onButtonClicked() {
        when (binding.resendButton.activeState) {
            SmsTimerButton.ActiveState.RESEND_CODE -> resendCode()
            SmsTimerButton.ActiveState.CONTINUE -> submitOtp()
            else -> {
            }
        }
    }

    /**
     * setEmpty is called after each handled SUCCESS or ERROR, and LOADING only clears the error
     * styling.
     */
    private fun processResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> {
                showErrorState(false)
            }
            Resource.ResourceStatus.SUCCESS -> {
                showErrorState(false)
                // Null data becomes -1, which handleResponseCode logs as an unknown code.
                handleResponseCode(response.data as Int? ?: -1)
                forgotPinViewModel.setEmpty()
            }
            Resource.ResourceStatus.ERROR -> {
                showErrorState(true, response.error)
                forgotPinViewModel.setEmpty()
            }
            Resource.ResourceStatus.DEFAULT -> {
            }
        }
    }

    private fun handleResponseCode(responseCode: Int) {
        if (responseCode == 1) {
            // Only response code 1 moves on; every other code is just logged.
            FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PasswordRecoveryNewPasswordFragment())
        } else {
            LogInstrumentation.d(TAG, "Unknown code: $responseCode")
        }
    }

    private fun showKeyboard() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.pinField, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * onSuccess resends in the same way as onTokenReceived. onError only shows a toast, while
     * onFailure also logs the exception and reports it through the recaptcha view model.
     */
    private fun verifyCaptchaAndResend() {
        recaptchaViewModel.verifyLogin(object : RecaptchaViewModel.Listener {
            override fun onSuccess(token: String) {
                forgotPinViewModel.loginWithCaptcha(
                    forgotPinViewModel.getPhone().value,
                    token
                )
                logMessage("CaptchaForgotPasswordSms_Success")
            }

            override fun onError(e: Throwable) {
                mActivity.showCustomToast()
            }

            override fun onFailure(e: Throwable) {
                mActivity.showCustomToast()
                LogInstrumentation.d(
                    "ForgotPasswordOneTimePinFragment",
                    "executeForgotPasswordAction exception: $e"
                )
                recaptchaViewModel.reportError(e, "CaptchaForgotPasswordSms_Error")
            }
        })
    }

    /**
     * There are three routes, chosen by application flags. If isSplashEnabled is false, the code
     * is resent at once with an empty token. Otherwise, isNotificationsEnabled selects
     * verifyCaptchaAndResend. Failing both, the activity loads a captcha, the token returns
     * through onTokenReceived, and onViewHidden hides the progress again.
     */
    private fun resendOtp() {
        logMessage("PasswordRecoveryOTPcodeNewCode")

        showErrorState(false)
        binding.resendButton.waitingForSms()

        if (!AcuvueApplication.getInstance().isSplashEnabled) {
            forgotPinViewModel.loginWithCaptcha(
                forgotPinViewModel.getPhone().value,
                ""
            )
        } else if (AcuvueApplication.getInstance().isNotificationsEnabled) {
            verifyCaptchaAndResend()
        } else {
            (mActivity as? ForgotPasswordActivity)?.loadCaptcha(AcuvueApplication.getInstance().isAnalyticsEnabled)
            binding.progress.visibility = View.VISIBLE
        }
    }

    /**
     * postEmpty runs before super.onPause, and the keyboard is then hidden if any view still has
     * focus.
     */
    override fun onPause() {
        forgotPinViewModel.postEmpty()
        super.onPause()
        hideKeyboard()
    }
}
