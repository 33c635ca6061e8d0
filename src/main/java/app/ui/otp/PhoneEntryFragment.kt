/*
 * Collects a phone number, enables the continue button only while it is valid, and passes it to
 * the view model, which requests a code. While the view is started, the fragment collects the
 * model's event stream. Loading shows a spinner, errors go to the base class's error handling, and
 * a success carrying 1 opens the countdown code screen as a dialog. A captcha flag from the model
 * tells the hosting login activity to load a captcha. The resulting token or request error is
 * passed back to the model.
 */
package app.ui.otp

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import adapters.TextBindingAdapter
import app.captcha.CaptchaFragment
import app.common.FragmentNav
import app.phone.Resource
import app.registration.BaseInputFragment
import app.ui.binding.PhoneEntryBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import kotlinx.coroutines.launch

class PhoneEntryFragment : BaseInputFragment(), TextBindingAdapter.TextChangeListener, CaptchaFragment {
    private lateinit var binding: PhoneEntryBinding

    /**
     * Valid means the field is not empty and rawText is exactly ten characters long, so a partly
     * filled mask never counts.
     */
    private val isPhoneNumberValid: Boolean
        get() = !TextUtils.isEmpty(binding.phoneInput.text) && binding.phoneInput.rawText.length == 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setActionBarVisible(false)
        binding = PhoneEntryBinding. inflate(inflater, container, false)
        binding.phoneModel = this
        binding.countryModel = viewModel
        binding.setLifecycleOwner(activity)
        binding.phoneInput.setOnFocusChangeListener(this::onFocusChanged)
        binding.phoneInput.setOnEditorActionListener(this::onEditorAction)

        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels the
        // collection when it drops below, so events are not handled while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
               // With no view model, this round of collection ends without collecting anything.
               val currentViewModel = viewModel ?: return@repeatOnLifecycle
                currentViewModel.getEvents()
                    ?.collect {
                        handleState(it)
                    }

            }
        }

        // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
        viewModel?.captchaLiveData?.observe(viewLifecycleOwner, this::onFlagChanged)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The model's stored number is restored only when the field already holds text, so an
        // empty field stays untouched.
        if (!TextUtils.isEmpty(binding.phoneInput.text)) {
            binding.phoneInput.requestFocus()
            binding.phoneInput.setText(viewModel?.phoneNumber)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.continue_button) {
            logMessage("EnterPhoneScreen_NextButtonClick")
            onPhoneButtonClicked()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isValid: Boolean = isPhoneNumberValid
        if (isValid) {
            // Only complete numbers are pushed to the model. Editing back to nine digits leaves
            // the last valid number stored and just disables the button.
            viewModel?.setPhoneNumber(binding.phoneInput.rawText)
        }
        binding.continueButton.isEnabled = isValid
    }

    override fun onRequestError(e: Throwable) {
        viewModel?.postError(e)
    }

    override fun onTokenReceived(token: String) {
        viewModel?.submitCaptcha(token)
    }

    override fun onViewHidden() {
        dismissLoading()
    }

    private fun onPhoneButtonClicked() {
        val model = viewModel ?: return
        val phoneNumber = binding.phoneInput.rawText
        val countryCallingCode = getString(R.string.us_country_calling_code)
        // The model receives the bare digits plus the calling code joined to the text as
        // displayed, including the mask's formatting.
        model.saveUserName(phoneNumber, countryCallingCode + binding.phoneInput.getText())
    }

    private fun onFocusChanged(v: View?, focused: Boolean) {
        if (focused) {
            // The mask is applied only when the field gains focus.
            binding.phoneInput.setMask(getString(R.string.phone_number_mask))
        }
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            if (isPhoneNumberValid) {
                onPhoneButtonClicked()
            }
            // Done is always reported as consumed, even when the number is invalid and nothing is
            // submitted, so the keyboard just closes.
            return true
        }
        return false
    }

    private fun onFlagChanged(isOn: Boolean?) {
        // The flag reaches the activity only when the host is a LoginActivity; in any other host
        // it is ignored.
        val loginActivity = activity as? LoginActivity
        loginActivity?.loadCaptcha(isOn!!)
    }

    private fun showSuccessMessage() {
        FragmentNav.replaceWithDialog(
            activity,
            R.id.fragment_container,
            CountDownOtpFragment.newInstance()
        )
    }
    private fun handleState(response: Resource<*>) {
        when (response.status) {
            Resource.Status.LOADING -> showLoading2()
            // Only the code request's own success (data 1): this screen stays under the code
            // screen and also hears the code's and password's successes.
            Resource.Status.SUCCESS -> { dismissLoading()
                         if (response.data == 1) showSuccessMessage() }
            Resource.Status.ERROR -> { dismissLoading()
                       handleError(response.error) }
            else -> { /* Do Nothing */ }
        }
    }
    companion object {
        fun newInstance(): PhoneEntryFragment {
            return PhoneEntryFragment()
        }

    }

}
