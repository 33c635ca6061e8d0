/*
 * Runs the password-creation step of registration: a keypad listener collects the password, the
 * submit button calls the activity-scoped LoginViewModel to register, and the view model's event
 * flow drives the result. Loading shows a spinner. Success goes to biometry enrolment or to the
 * home screen. An error with code 4 opens the OTP screen, and any other error is logged and
 * handled. Captcha tokens and captcha errors are also passed to the same view model, and the view
 * model's passwordVisibility value is passed on to the host LoginActivity.
 */
package app.registration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.biometry.BiometryEnrollFragment
import app.captcha.CaptchaFragment
import app.common.FragmentNav
import app.login.LoginViewModel
import app.ui.otp.OtpFragment
import app.phone.Resource
import app.recaptcha.BiometricBaseActivity
import app.ui.binding.LoginPassKeyboardBinding
import com.appsflyer.AppsFlyerProperties
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CreatePasswordFragment : BiometricBaseActivity(), LoginPassKeyboard.KeyboardListener, CaptchaFragment{
    private lateinit var binding: LoginPassKeyboardBinding
    private lateinit var viewModel: LoginViewModel;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = LoginPassKeyboardBinding.inflate(inflater, container, false).apply {
            // Inside apply this sets the layout binding's own viewModel variable to the fragment.
            // It does not touch the fragment's LoginViewModel field.
            viewModel = this@CreatePasswordFragment
            lifecycleOwner = viewLifecycleOwner
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so no navigation or UI
            // change happens while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { response ->
                    handleRegistrationState(response)
                }
            }
        }

        viewModel.passwordVisibility.observe(viewLifecycleOwner) { visible ->
            (mActivity as? LoginActivity)?.loadCaptcha(visible)
        }

        return binding.root
    }

    override fun onPinComplete(password: String) {
        // The password is stored on every completion, but submit is enabled only at six or more
        // characters. For example, "12345" leaves it disabled and "123456" enables it.
        binding.submitButton.isEnabled = password.length >= 6
        viewModel.pin = password
    }

    override fun onDelete() {
        // Any deletion disables submit until the next onPinComplete checks the length again.
        binding.submitButton.isEnabled = false
    }

    override fun onCancel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.keyboard.setKeyboardListener(this)
        binding.keyboard.showLabel()
    }

    override fun onTokenReceived(token: String) {
        viewModel.submitCaptcha(token)
    }

    private fun navigateNext() {
        FragmentNav.replaceWithDialog(
            mActivity, fragmentContainerId, OtpFragment.newInstance(true)
        )
    }

    private fun navigateBack() {
        mActivity.supportFragmentManager.popBackStack()
    }

    private fun submitPassword() {
        // Submit is disabled before the request to block repeat submissions. Both the SUCCESS and
        // ERROR branches enable it again.
        binding.submitButton.isEnabled = false
        viewModel.registerUser()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> {
                logMessage("Registration_4_BackButtonClick")
                logMessage("CreatePasswordScreen_BackButtonClick")
                navigateBack()
            }
            R.id.submitButton -> {
                logMessage("Registration_4_RegisterClick")
                logMessage("CreatePasswordScreen_CreatePasswordClick")
                submitPassword()
            }
        }
    }

    private fun handleRegistrationState(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.LOADING -> {
                showLoading2()
            }
            Resource.ResourceStatus.SUCCESS -> {
                // The analytics event carries the AppUserId read from AppsFlyer properties at the
                // time of success.
                logEvent("Registration_Success", "userId:" + AppsFlyerProperties.getInstance().getString("AppUserId"))
                dismissLoading()
                if (isFallbackAllowed()) {
                    FragmentNav.replaceWithDialog(
                        mActivity,
                        R.id.frame_layout,
                        BiometryEnrollFragment()
                    )
                } else {
                    openHomeActivity()
                }
                binding.submitButton.isEnabled = true
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                binding.submitButton.isEnabled = true
                // The error payload is read as a nullable Int. Code 4 opens the OTP screen instead
                // of reporting an error, and null or any other value falls through to logging and
                // handleError.
                val code = resource.data as Int?
                if (code == 4) {
                    navigateNext()
                } else {
                    logEvent("Registration_Error", describeError(resource.error))
                    handleError(resource.error)
                }
            }
            else -> {}
        }
    }

    /**
     * This builds a short label for analytics. Network failures are checked before the generic
     * Exception case, and HTTP failures include the status, for example "Http-HttpException:
     * 500/…".
     */
    private fun describeError(error: Throwable?): String {
        if (error == null) return "Unexpected error"
        return when (error) {
            is SocketException -> "Socket: ${error.message}"
            is SocketTimeoutException -> "Socket timeout: ${error.message}"
            is UnknownHostException -> "Unknown host: ${error.message}"
            is HttpException -> "Http-${error.javaClass.simpleName}: ${error.code()}/${error.message}"
            is Exception -> "${error.javaClass.simpleName}: ${error.message}"
            else -> "${error.javaClass.simpleName}: ${error.message}"
        }
    }

    override fun onViewHidden() {
        dismissLoading()
    }

    override fun onNumberModeChanged(showNumberPin: Boolean) {
        if (showNumberPin) {
            logMessage("Registration_4_ShowPassword")
            logMessage("CreatePasswordScreen_ShowPassword")
        } else {
            logMessage("Registration_4_HidePassword")
            logMessage("CreatePasswordScreen_HidePassword")
        }
    }

    protected fun openHomeActivity() {
        val intent = Intent(mActivity, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes the home screen the root of a fresh task, so
        // back does not return to registration.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The host activity's launch extras, when present, are forwarded to the home screen.
        if (mActivity != null && mActivity.intent != null && mActivity.intent.extras != null) {
            intent.putExtras(mActivity.intent.extras!!)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the host activity, so this fragment shares it, including pin
        // and events, with the other screens of that activity.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory)[LoginViewModel::class.java]
    }

    override fun onPause() {
        viewModel.postEmpty()
        super.onPause()
    }

    override fun onRequestError(e: Throwable) {
        // Captcha request failures go into the view model's error path rather than being handled
        // here.
        viewModel.postError(e)
    }
}
