/*
 * Drives a four-field code entry screen. Each field's text watcher either passes a typed character
 * to the view model and moves focus forward, or, when the field is emptied, asks the view model to
 * drop the last digit and moves focus back. Filling the fourth field calls checkLoginStatus.
 * Results come back as Resource events, collected while the view is at least STARTED, and
 * handleResponse turns them into loading, navigation or error display. The IS_EXPIRED_OTP argument
 * set by newInstance makes the first successful response show an error once.
 */
package app.ui.otp

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.OnReceiveContentListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.captcha.CaptchaFragment
import androidx.core.content.ContextCompat
import app.common.FragmentNav
import app.common.NullResponseException
import app.common.RetryableHttpException
import app.common.Validators
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.registration.BaseInputFragment
import app.registration.RegistrationFormFragment
import app.ui.binding.PinEntryBinding
import app.ui.widgets.SmsCountDownTimer
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.views.SmsTimerButton
import kotlinx.coroutines.launch

/**
 * Screen where the user enters the four-digit code, one digit per field.
 **/
class OtpFragment : BaseInputFragment(), CaptchaFragment {

    /**
     * Set in onCreateView. Any method that touches it before then throws, because lateinit has no
     * value yet.
     */
    private lateinit var binding: PinEntryBinding

    /** Countdown for the resend button: 60000 ms in total, ticking every 1000 ms. */
    private val timer: SmsCountDownTimer = SmsCountDownTimer(60000, 1000)

    /**
     * Clicks are routed by view id, and any id other than these two is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                logMessage("OTPScreen_BackButtonClick")
                requireActivity().onBackPressed()
            }
            R.id.btn_timer -> {
                onResendClicked()
            }
        }
    }

    private fun onResendClicked() {
        // Taps while the button is in any other state do nothing. The === comparison holds because
        // each enum constant is a single instance.
        if (binding.timerButton.activeState === SmsTimerButton.ActiveState.RESEND_CODE) {
            resendCode()
        }
    }

    /** Requests a new code through the view model. */
    private fun resendCode() {
        logMessage("OTPScreen_SendAgainButtonClick")

        // Clears the invalid backgrounds and the subtitle, and puts the timer button back in its
        // initial state before the view model is asked again.
        resetErrorState()
        viewModel?.refreshSessionState()
    }

    /**
     * On SUCCESS, data 2 opens password creation and data 3 opens the registration form. Any other
     * value only dismisses the loading view. ERROR shows the error carried by the response.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            ResourceStatus.LOADING -> showLoading2()
            ResourceStatus.SUCCESS -> {
                logMessage("OTPScreen_SendOTPSuccess")
                dismissLoading()
                when (response.data) {
                    2 -> showSuccessDialog()
                    3 -> showExpiredDialog()
                }

                // The flag is used once: it is removed after the error is shown, so a later
                // SUCCESS reads the missing key as false and skips this block.
                if (requireArguments().getBoolean("IS_EXPIRED_OTP")) {
                    showError(NullResponseException.empty)
                    requireArguments().remove("IS_EXPIRED_OTP")
                }
            }
            ResourceStatus.ERROR -> {
                logMessage("OTPScreen_SendOTPError")
                dismissLoading()
                showError(response.error)
            }
            else -> {}
        }
    }

    private fun resetErrorState() {
        resetBackgrounds()
        binding.timerButton.setBackReturning(false)
        binding.timerButton.resetState()
    }

    /**
     * Clearing a field that held text fires its watcher with empty text, which calls
     * deleteLastDigit and moves focus. The final requestFocus then puts the cursor back on the
     * first field.
     */
    private fun clearCodeFields() {
        binding.pinField1.text?.clear()
        binding.pinField2.text?.clear()
        binding.pinField3.text?.clear()
        binding.pinField4.text?.clear()
        binding.pinField1.requestFocus()
    }

    /**
     * Also hides and empties the subtitle, so one call undoes everything showError marks.
     */
    private fun resetBackgrounds() {
        binding.pinField1.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background)
        binding.pinField2.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background)
        binding.pinField3.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background)
        binding.pinField4.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background)
        binding.subtitleText.visibility = View.GONE
        binding.subtitleText.text = null
    }

    private fun showSuccessDialog() {
        FragmentNav.replaceWithDialog(
            mActivity, fragmentContainerId,
            CreatePasswordFragment()
        )
    }

    private fun showExpiredDialog() {
        FragmentNav.replaceWithDialog(
            mActivity, fragmentContainerId,
            RegistrationFormFragment()
        )
    }

    /**
     * Runs in a fixed order: empty all fields, mark them invalid, then show a message chosen by
     * the error type.
     */
    private fun showError(errorMessage: Throwable?) {
        clearCodeFields()

        binding.pinField1.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background_invalid)
        binding.pinField2.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background_invalid)
        binding.pinField3.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background_invalid)
        binding.pinField4.background =
            ContextCompat.getDrawable(mActivity, R.drawable.pin_entry_background_invalid)
        // RetryableHttpException gets the invalid-code text and NullResponseException gets the
        // other text. Any other type, and null, goes to handleError, because an is-check on null
        // is false.
        if (errorMessage is RetryableHttpException) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = getString(R.string.error_registration_invalidpin)
        } else if (errorMessage is NullResponseException) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = getString(R.string.error_registration_nullpin)
        } else {
            handleError(errorMessage)
        }
        // A wrong or expired code offers the resend at once: a running countdown is ended, and a
        // finished one keeps showing the resend.
        if (binding.timerButton.isTimerRunning) {
            binding.timerButton.stopTimer()
        } else {
            binding.timerButton.showResendState()
        }

        viewModel?.requestPhoneNumberLookup("")
    }

    /**
     * Passes the captcha token on to the view model.
     */
    override fun onTokenReceived(token: String) {
        viewModel?.submitCaptcha(token)
    }

    /**
     * Makes sure no loading view stays on screen once this view is hidden.
     */
    override fun onViewHidden() {
        dismissLoading()
    }

    /**
     * The collector is launched before the binding is inflated, but repeatOnLifecycle only runs
     * its block once the view reaches STARTED. That happens after this method returns, so binding
     * is set by the time handleResponse runs. Collection stops on STOP and restarts on the next
     * START.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        // Collect changes in response status.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.events?.collect(::handleResponse)
            }
        }
        binding =
            PinEntryBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.setPinState(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The last argument returns whether the view model's current code passes
        // Validators.hasLengthFour.
        binding.timerButton
            .setup(
                timer,
                R.string.pinentry_button_enable,
                R.string.pinentry_button_disabled,
                R.string.pinentry_button_returning
            ) {
                Validators.hasLengthFour(viewModel?.otpCode)
            }
        // Starts the button with its timer disabled and not in its returning state, then resets
        // it.
        binding.timerButton.setTimerEnabled(false)
        binding.timerButton.setBackReturning(false)
        binding.timerButton.resetState()

        // The receive-content listener API exists only from Android 12 (API level S). Returning
        // the payload unconsumed leaves its insertion to the platform's default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Pasted text is accepted unchanged.
            binding.pinField1.setOnReceiveContentListener(arrayOf("text/*"), OnReceiveContentListener { _, payload -> payload })
        }
        // Gaining or losing focus on any field clears the invalid marking and hides the subtitle.
        binding.pinField1.setOnFocusChangeListener { view, hasFocus -> resetBackgrounds() }
        binding.pinField2.setOnFocusChangeListener { view, hasFocus -> resetBackgrounds() }
        binding.pinField3.setOnFocusChangeListener { view, hasFocus -> resetBackgrounds() }
        binding.pinField4.setOnFocusChangeListener { view, hasFocus -> resetBackgrounds() }

        // s is the field's whole text, not only the new character. Typing 7 here sends "7" to
        // appendToOtp and moves focus to the second field. Text pasted into this field, such as
        // 1234, is passed as "1234" in one call.
        binding.pinField1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.pinField2.requestFocus()
                        viewModel?.appendToOtp(s.toString())
                    } else if (s.isEmpty()) {
                        // Emptying the first field keeps focus on it and still removes a digit
                        // from the view model's code.
                        binding.pinField1.requestFocus()
                        viewModel?.deleteLastDigit()
                    }
                }
            }
        })

        // Same pattern as the first field: text moves focus to the third field, and an empty field
        // sends focus back to the first.
        binding.pinField2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.pinField3.requestFocus()
                        viewModel?.appendToOtp(s.toString())
                    } else if (s.isEmpty()) {
                        binding.pinField1.requestFocus()
                        viewModel?.deleteLastDigit()
                    }
                }
            }
        })

        // Text moves focus to the fourth field, and an empty field moves focus back to the second.
        binding.pinField3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.pinField4.requestFocus()
                        viewModel?.appendToOtp(s.toString())
                    } else if (s.isEmpty()) {
                        binding.pinField2.requestFocus()
                        viewModel?.deleteLastDigit()
                    }
                }
            }
        })

        // The last field has nowhere to move focus. Once it gets text, the code is sent for
        // checking through checkLoginStatus.
        binding.pinField4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        viewModel?.appendToOtp(s.toString())

                        viewModel?.checkLoginStatus()
                        logMessage("OTPScreen_SendOTP")

                    } else if (s.isEmpty()) {
                        // Besides moving back to the third field, this clears any invalid marking
                        // left from the previous attempt.
                        binding.pinField3.requestFocus()
                        viewModel?.deleteLastDigit()
                        resetBackgrounds()
                    }
                }
            }
        })

        // The captcha flag reaches the activity only when it is a LoginActivity. In any other host
        // activity the flag is ignored.
        viewModel?.captchaLiveData?.observe(viewLifecycleOwner) { flag ->
            (mActivity as? LoginActivity)?.loadCaptcha(flag!!)
        }

        // Each new view starts with the view model reset and all four fields empty. The watchers
        // are already attached, so clearing fields that still hold text also reaches
        // deleteLastDigit.
        viewModel?.clearAndReset()
        clearCodeFields()

        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        showKeyboard()

        return binding.root
    }

    /**
     * Request errors go to the view model rather than being shown here.
     */
    override fun onRequestError(e: Throwable) {
        viewModel?.postError(e)
    }

    companion object {
        /** Creates the screen; [isExpired] is stored in the arguments under "IS_EXPIRED_OTP". */
        fun newInstance(isExpired: Boolean = false): OtpFragment {
            val fragment = OtpFragment()
            val args = Bundle()
            // handleResponse reads this key on the first successful response and then removes it.
            args.putBoolean("IS_EXPIRED_OTP", isExpired)
            fragment.arguments = args

            return fragment
        }
    }
}
