/*
 * Runs the PIN login screen. Typing a full PIN and passing the biometric prompt both end in
 * viewModel.loginWithPassword. Results come back through viewModel.events, which are collected
 * only while the view is at least STARTED. handleResponse turns each result into a loading
 * indicator, onward navigation, or a shake plus a logged error. The view model is created in
 * onCreate, so it exists before onCreateView binds it. The change-user dialog and the
 * password-recovery result both lead to the phone entry screen through navigateToDestination.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.biometry.BiometricHelper
import app.biometry.BiometryEnrollFragment
import app.common.FragmentNav
import app.phone.Resource
import app.recaptcha.BiometricBaseActivity
import app.storage.PasswordStorage
import app.ui.binding.LoginBinding
import app.ui.otp.PhoneEntryFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.APIError
import com.draledor.acuvue.consumer.ui.dialogs.AlertDialogFragment
import com.draledor.acuvue.consumer.ui.forgotpassword.ForgotPasswordActivity
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard
import kotlinx.coroutines.launch

class LoginFragment :
    BiometricBaseActivity(),
    LoginPassKeyboard.KeyboardListener {

    /**
     * Reassigned each time setUpBiometricPrompt runs, and read only there.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    private lateinit var binding: LoginBinding

    /**
     * Scoped to the host activity through mActivity rather than to this fragment, so its state
     * outlives the fragment's view.
     */
    private lateinit var viewModel: LoginViewModel

    // Result code 113 from the password recovery flow skips the navigation
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != 113) {
            // Every other result code, including the standard OK and cancel codes, sends the user
            // to phone entry.
            navigateToDestination()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the prompt is offered again every time the screen returns.
        // tryBiometricLogin also requires canUseBiometric.
        if (canAuthenticate()) {
            tryBiometricLogin()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.setEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mPassKeyboard.setKeyboardListener(this)
        // The finder button is shown only when canUseBiometric is true.
        binding.mPassKeyboard.setFinderButtonVisible(canUseBiometric())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. Events
            // are therefore only handled while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { response ->
                    handleResponse(response)
                }
            }
        }
    }

    override fun onNumberModeChanged(isShowNumberPassword: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onPinComplete(password: String) {
        // If no phone is saved, the view model keeps whatever number it already held.
        config.getSavedPhone()?.let { viewModel.setPhoneNumber(it) }
        submitPassword(password)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = LoginBinding.inflate(inflater, container, false)
        binding.setFirstHandler(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // This reads viewModel, so it depends on onCreate having run first.
        binding.setSecondHandler(viewModel)
        return binding.root
    }

    override fun onDelete() {
    }

    protected fun navigateToHome() {
        startActivity(Intent(mActivity, HomeActivity::class.java))
        // Finishing the host activity keeps back navigation from returning to this login screen.
        mActivity.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelBtn -> {
                logMessage("LoginScreen_ChangeUser")
                showChangeUserDialog()
            }

            R.id.errorTextView -> {
                logMessage("LoginScreen_CanNotEnter")
                // The recovery result is handled by authLauncher, where code 113 suppresses
                // navigation.
                authLauncher.launch(Intent(context, ForgotPasswordActivity::class.java))
            }
        }
    }

    override fun onCancel() {
        logMessage("LoginScreen_BiometryEnter")
        // This does nothing when canUseBiometric is false.
        tryBiometricLogin()
    }

    private fun tryBiometricLogin() {
        when {
            canUseBiometric() -> setUpBiometricPrompt()
        }
    }

    private fun submitPassword(password: String) {
        viewModel.loginWithPassword(password)
    }

    private fun navigateToDestination() {
        FragmentNav.replaceWithDialog(
            mActivity,
            R.id.content,
            PhoneEntryFragment.newInstance()
        )
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.Status.LOADING -> showLoading2()
            Resource.Status.SUCCESS -> {
                dismissLoading()
                // After a successful login, the biometry enrollment screen is shown when
                // isFallbackAllowed is true; otherwise the user goes straight to HomeActivity.
                if (isFallbackAllowed()) {
                    FragmentNav.replaceWithDialog(mActivity, R.id.content, BiometryEnrollFragment())
                } else {
                    navigateToHome()
                }
            }
            Resource.Status.ERROR -> {
                dismissLoading()
                binding.mPassKeyboard.startShakeAnimation()
                showLoginError(response)
            }
            else -> dismissLoading()
        }
    }

    private fun setUpBiometricPrompt() {
        // Only success leads to a login, through tokenFromStorage. Both error callbacks just log
        // an event.
        biometricPrompt = BiometricHelper.createBiometricPrompt(
            fragment = this,
            onSuccess = ::tokenFromStorage,
            onError = { logMessage("LoginScreen_BiometryDEnterError") },
            onUserError = { logMessage("LoginScreen_BiometryDUserRejected") }
        )
        val promptInfo = BiometricHelper.createPromptInfo(requireActivity())
        biometricPrompt.authenticate(promptInfo)
    }

    private fun showChangeUserDialog() {
        val dialog = AlertDialogFragment()
        dialog.setPositiveListener { _, _ ->
            logMessage("LoginScreen_ChangeUser_Yes")
            viewModel.markOnboardingComplete()
            // Comparing with false means only a false value is switched to true; any other value
            // is left untouched.
            if (config.getChangeUserEnabled() == false) {
                config.setChangeUserEnabled(true)
            }
            navigateToDestination()
        }
        dialog.setNegativeListener { _, _ ->
            logMessage("LoginScreen_ChangeUser_No")
        }
        dialog.show(mActivity.supportFragmentManager, AlertDialogFragment::class.java.name)
    }

    private fun tokenFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        // When storage returns null, a successful biometric check produces no login attempt and no
        // message.
        PasswordStorage.getStoredPassword(requireContext())?.apply {
            logMessage("LoginScreen_BiometryEnterSuccess")
            submitPassword(this)
        }
    }

    private fun showLoginError(response: Resource<*>) {
        val apiError = getApiError(response.error)
        // A 426 code logs nothing. Every branch, including that one, still reaches handleError
        // below.
        if (apiError == null) {
            logEvent("Login_Error", APIError.getErrorMessage(response, null))
        } else if (apiError.code == 401) {
            logEvent("Login_WrongCredentials", APIError.getErrorMessage(response, apiError))
        } else if (apiError.code == 426) {
        } else {
            logEvent("Login_Error", APIError.getErrorMessage(response, apiError))
        }
        handleError(response.error)
    }
}
