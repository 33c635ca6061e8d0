/*
 * Lets the user type a new password on a custom keyboard and submit it through the LoginViewModel,
 * which is shared with the host activity. Keyboard callbacks store the entry in viewModel.pin and
 * toggle the submit button. The button click calls updateProfile, and the view model's events are
 * handled by handleUiState. Success leads to biometry enrollment or home, and failure leads to an
 * OTP screen or an error. Captcha requests go to LoginActivity, and tokens come back through
 * onTokenReceived.
 */
package app.ui.otp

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
import app.phone.Resource
import app.recaptcha.BiometricBaseActivity
import app.ui.binding.LoginKeyboardBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard
import kotlinx.coroutines.launch

class CreatePasswordFragment : BiometricBaseActivity(), CaptchaFragment,
  LoginPassKeyboard.KeyboardListener {

  /**
   * Obtained from the activity's provider in onCreate, so it is shared with that activity, and
   * onCreateView relies on onCreate having run first.
   */
  private lateinit var viewModel: LoginViewModel
  private lateinit var binding: LoginKeyboardBinding

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.keyboard.setKeyboardListener(this)
    binding.keyboard.showLabel()
    viewLifecycleOwner.lifecycleScope.launch {
      // Collects only while the view is at least STARTED and restarts on each start, so events
      // never reach a binding after the view is destroyed.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event -> handleUiState(event) }
      }
    }
  }

  override fun onTokenReceived(token: String) {
    viewModel.submitCaptcha(token)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(LoginViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    setActionBarVisible(false)
    binding = LoginKeyboardBinding.inflate(inflater, container, false)
    binding.also {
      // The layout's viewModel variable holds this fragment, not LoginViewModel.
      it.viewModel = this
      it.lifecycleOwner = viewLifecycleOwner
    }
    // Observed with the view's lifecycle, so the observer is removed along with the view.
    viewModel.captchaRequiredEvent.observe(viewLifecycleOwner) { forwardLoginResult(it) }

    return binding.root
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.header_backButton -> {
        logMessage("CreatePasswordScreen_BackButtonClick")
        navigateBack()
      }
      R.id.button_createPassword -> {
        logMessage("CreatePasswordScreen_CreatePasswordClick")
        submitNewPassword()
      }
    }
  }

  override fun onPinComplete(password: String) {
    // A five-character entry leaves the button disabled, but the pin is stored whatever its
    // length.
    binding.submitButton.isEnabled = password.length >= 6
    viewModel.pin = password
  }

  override fun onCancel() {
  }

  override fun onDelete() {
    // Stays disabled until the next onPinComplete checks the length again.
    binding.submitButton.isEnabled = false
  }

  override fun onViewHidden() {
    dismissLoading()
  }

  override fun onNumberModeChanged(isShowNumberPassword: Boolean) {
    if (isShowNumberPassword) {
      logMessage("CreatePasswordScreen_ShowPassword")
    } else {
      logMessage("CreatePasswordScreen_HidePassword")
    }
  }

  override fun onRequestError(e: Throwable) {
    viewModel.postError(e)
  }

  /**
   * Does nothing when the host is not a LoginActivity.
   */
  private fun forwardLoginResult(aBoolean: Boolean) {
    (mActivity as? LoginActivity)?.loadCaptcha(aBoolean)
  }

  private fun submitNewPassword() {
    // Blocks repeat submissions, and handleUiState enables the button again on SUCCESS or ERROR.
    binding.submitButton.isEnabled = false
    viewModel.updateProfile()
  }

  private fun handleUiState(response: Resource<*>) {
    when (response.status) {
      Resource.Status.LOADING -> {
        showLoading2()
      }
      Resource.Status.SUCCESS -> {
        dismissLoading()
        if (isFallbackAllowed()) {
          FragmentNav.replaceWithDialog(mActivity, R.id.fragment_container, BiometryEnrollFragment())
        } else {
          navigateToHome()
        }
        binding.submitButton.isEnabled = true
      }
      Resource.Status.ERROR -> {
        dismissLoading()
        binding.submitButton.isEnabled = true
        // A null data value falls through to handleError.
        val data = response.data as Int?
        // Error code 4 opens the OTP screen instead of the generic error
        if (data != null && data == 4) {
          showAccountLockedDialog()
        } else {
          handleError(response.error)
        }
      }
      else -> {}
    }
  }

  private fun showAccountLockedDialog() {
    FragmentNav.replaceWithDialog(mActivity,
        fragmentContainerId,
        OtpFragment.newInstance(true))
  }

  private fun navigateBack() {
    mActivity.supportFragmentManager.popBackStack()
  }

  protected fun navigateToHome() {
    val intent = Intent(mActivity, HomeActivity::class.java)
    // Opens home as a fresh task and clears the old one, so Back cannot return here, and the
    // current activity's extras are carried forward.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    mActivity?.intent?.extras?.let { intent.putExtras(it) }
    startActivity(intent)
  }
}
