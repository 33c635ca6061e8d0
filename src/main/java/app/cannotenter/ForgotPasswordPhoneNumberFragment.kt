/*
 * Collects a ten-digit phone number for password recovery, submits it through one of three captcha
 * paths, and opens the one-time-pin screen when the request succeeds. Edits to the field update
 * the timer button, and a tap on it goes to onNextClicked, which either skips straight to the pin
 * screen or calls submitPhoneNumber. Tokens come back through the listener in verifyCaptcha or
 * through onTokenReceived, and both send them to loginWithCaptcha. Results arrive on the view
 * model's liveData and pass through onRecoveryResponse. Both view models and the countdown timer
 * belong to the host activity, and onCreate must run before onCreateView because the binding reads
 * forgotPinViewModel.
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
import app.common.showCustomToast
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.recaptcha.RecaptchaViewModel
import app.ui.binding.PhoneVerificationBinding2
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.forgotpassword.ForgotPasswordActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class ForgotPasswordPhoneNumberFragment : BaseFragment(), CaptchaFragment {

    private lateinit var forgotPinViewModel: LoginViewModel

    private lateinit var binding: PhoneVerificationBinding2
    private lateinit var recaptchaViewModel: RecaptchaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)
        // Scoped to the activity rather than the fragment, so a recreated fragment or another
        // fragment in the same activity gets the same instances, including the last submitted
        // phone.
        recaptchaViewModel =
            ViewModelProvider(mActivity, mViewModelFactory).get(RecaptchaViewModel::class.java)
        forgotPinViewModel =
            ViewModelProvider(mActivity, mViewModelFactory).get(LoginViewModel::class.java)
        // The observer is tied to the fragment's lifecycle, not its view, and the non-null
        // assertion means a null posted to liveData throws here.
        forgotPinViewModel.liveData.observe(this, Observer { onRecoveryResponse(it!!) })
    }

    override fun isActionBarHidden() = true

    /**
     * Undoes the spinner that submitPhoneNumber shows while the activity-hosted captcha is open.
     */
    override fun onViewHidden() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitleResource(R.string.authentication_forgot_password_title)
        binding = PhoneVerificationBinding2.inflate(inflater, container, false)
            .apply {
                phoneState = this@ForgotPasswordPhoneNumberFragment
                codeState = forgotPinViewModel
                phoneInput.requestFocus()
                // Binds the activity's countdown, which is the same timer onNextClicked checks, so
                // a countdown keeps running after this fragment is replaced.
                timerButton.setSmsCountDownTimer((mActivity as ForgotPasswordActivity).countdownTimer)
            }
        // Show keyboard once the field is in the window; before that the request is ignored.
        binding.phoneInput.post { showKeyboard() }

        return binding.root
    }

    override fun onClick(v: View) {
        if (v.id == R.id.timer_button) {
            onNextClicked()
        }
    }

    override fun onPause() {
        forgotPinViewModel.postEmpty()
        super.onPause()
        //hide the keyboard when leaving the fragment
        hideKeyboard()
    }

    override fun onTokenReceived(token: String) {
        // The number is read when the token arrives; meanwhile the captcha overlay keeps fingers and keys from the field.
        forgotPinViewModel.loginWithCaptcha(binding.phoneInput.getRawText(), token)
    }

    override fun onRequestError(e: Throwable) {
        mActivity.showCustomToast()
        logMessage("SmartCaptchaWebViewError")
    }

    /**
     * Takes all four edit arguments but ignores them; the button state is recomputed from the
     * whole current text.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateNextButtonState()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            logMessage("PasswordRecoveryNumberInputBack")
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showKeyboard() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.phoneInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        if (mActivity.currentFocus != null) {
            val inputManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
        }
    }

    // The next button is enabled for a full 10-digit number while no countdown is running, or
    // during a countdown when the number equals the one last submitted.
    private fun updateNextButtonState() {
        // With 9 digits both flags are false and the button is disabled; with 10 digits, no
        // countdown and a new number, it is enabled through the second condition.
        val complete = binding.phoneInput.getRawText().length == 10
        val sameNumber = complete && doesNumberMatch()
        // The countdown's ticks set the button to timerEnabled, so that too allows the same number.
        binding.timerButton.setTimerEnabled(sameNumber)
        binding.timerButton.isEnabled = sameNumber || (complete && !binding.timerButton.isCountingDown())
    }

    private fun doesNumberMatch(): Boolean {
        // Before any submission the stored phone is probably null, and then this is false for
        // every input.
        return binding.phoneInput.getRawText() == forgotPinViewModel.getPhone().value
    }

    private fun verifyCaptcha() {
        recaptchaViewModel.verifyLogin(object : RecaptchaViewModel.Listener {

            override fun onSuccess(token: String) {
                forgotPinViewModel.loginWithCaptcha(binding.phoneInput.getRawText(), token)
                logMessage("CaptchaForgotPasswordSms_Success")
            }

            // onError shows a toast only, while onFailure also logs and reports the exception.
            override fun onError(e: Throwable) {
                mActivity.showCustomToast()
            }

            override fun onFailure(e: Throwable) {
                mActivity.showCustomToast()
                LogInstrumentation.d("ForgotPasswordPhoneNumberFragment",
                    "executeForgotPasswordAction exception: $e")
                recaptchaViewModel.reportError(e, "CaptchaForgotPasswordSms_Error")
            }
        })
    }

    private fun onNextClicked() {
        logMessage("PasswordRecoveryNumberInputNext")
        // While the countdown runs for this same number, a code was already requested, so no new
        // request is sent and the pin screen keeps the current timer (false).
        if ((mActivity as ForgotPasswordActivity).countdownTimer.isRunning() && doesNumberMatch()) {
            navigateToVerification(false)
        } else {
            submitPhoneNumber()
        }
    }

    /**
     * The flags choose among an empty-token request, an in-fragment captcha check, and an
     * activity-hosted captcha whose token arrives later in onTokenReceived.
     */
    private fun submitPhoneNumber() {
        if (!AcuvueApplication.instance.isSplashEnabled) {
            forgotPinViewModel.loginWithCaptcha(binding.phoneInput.getRawText(), "")
        } else {
            if (AcuvueApplication.instance.isNotificationsEnabled) {
                verifyCaptcha()
            } else {
                // Launch the captcha in the activity.
                (mActivity as? ForgotPasswordActivity)?.loadCaptcha(AcuvueApplication.instance.isAnalyticsEnabled)

                // Show loading indicator.
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun onRecoveryResponse(recoveryResponse: Resource<*>) {
        // Any status other than SUCCESS or ERROR is ignored, so the screen stays as it is.
        when (recoveryResponse.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // A fresh request succeeded, so the pin screen is told to restart its countdown.
                navigateToVerification(true)
            }
            Resource.ResourceStatus.ERROR -> {
                handleError(recoveryResponse.error)
            }
            else -> {
            }
        }
    }

    private fun navigateToVerification(isResetTimer: Boolean) {
        // Replaces the content of fragmentContainerId, so this fragment's onPause runs and hides
        // the keyboard.
        FragmentNav.replaceWithDialog(mActivity,
            fragmentContainerId,
            ForgotPasswordOneTimePinFragment.newInstance(isResetTimer))
    }

    companion object
}
