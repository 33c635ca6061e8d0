/*
 * Runs the screen where the user types a new password twice during password recovery, then submits
 * it through the activity-scoped LoginViewModel. Text-change handlers validate each field and keep
 * the submit button enabled only while both are valid; focus-loss handlers show per-field errors.
 * On submit, matching entries are sent with loginWithPassword, and the reply arrives through the
 * view model's live data in handleResponse. On success the activity finishes with result code 113;
 * on error the base class's handleError takes over.
 */
package app.cannotenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.common.Validators
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.recaptcha.BaseFragment
import app.ui.binding.PasswordRecoveryBinding

class PasswordRecoveryNewPasswordFragment: BaseFragment() {

    // ================================================
    // PROPERTIES
    // ================================================
    private lateinit var binding: PasswordRecoveryBinding
    private lateinit var viewModel: LoginViewModel

    /**
     * Set on every edit of the new-password field from Validators.isNumericCodeValid; it gates the
     * submit button and decides whether a focus-loss error is shown.
     */
    private var newPasswordValid = false
    /**
     * Same role as newPasswordValid, but for the repeat field.
     */
    private var repeatPasswordValid = false

    // ================================================
    // LIFECYCLE METHODS
    // ================================================
    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is keyed on mActivity, so every fragment of that activity using this
        // factory gets the same LoginViewModel instance. The observer forces the value non-null,
        // so a null posted to the live data would throw.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(LoginViewModel::class.java)
        viewModel.getLiveData().observe(this) { handleResponse(it!!) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleResource(R.string.Profile_PinChanged)

        binding = PasswordRecoveryBinding.inflate(inflater, container, false)
        binding.handler = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The keyboard request is posted so that it runs after the view is attached and laid out;
        // showSoftInput on a view that is not yet in a window usually has no effect.
        binding.repeatPasswordInput.requestFocus().also {
            binding.repeatPasswordInput.post { showKeyboard() }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                logMessage("PasswordRecoveryNewPasswordInputBack")
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Clear response
        viewModel.postEmpty()
        super.onPause()
        hideKeyboard()
    }

    // ================================================
    // PRIVATE METHODS
    // ================================================
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                // The calling activity reads this result code, and finish closes the whole
                // recovery flow, not just this fragment.
                mActivity.setResult(113)
                mActivity.finish()
            }
            // Any other status, such as an in-progress one, is ignored and leaves the screen as it
            // is.
            ResourceStatus.ERROR -> handleError(response.error)
            else -> {
            }
        }
    }

    private fun saveNewPassword() {
        logMessage("PasswordRecoveryNewPasswordInputSave")

        val repeatPassword = binding.repeatPasswordInput.text.toString()
        val newPassword = binding.newPasswordInput.text.toString()

        // Only equality is checked here, because the submit button is enabled only once both
        // fields pass isNumericCodeValid.
        if (Validators.isEqual(repeatPassword, newPassword)) {
            binding.newPasswordLayout.isErrorEnabled = false
            // The outcome comes back asynchronously through the live data observed in onCreate.
            viewModel.loginWithPassword(newPassword)
        } else {
            binding.newPasswordLayout.error = getString(R.string.Profile_PinChangeWrongNewPassword)
            logMessage("Profile_PinChangeWrongNewPassword")
        }
    }

    private fun updateNewPasswordError(errorMessage: String) {
        // The message is computed even when the field is valid. For a valid field it is dropped
        // and the error cleared; otherwise it is shown.
        if (newPasswordValid) {
            binding.newPasswordLayout.isErrorEnabled = false
        } else {
            binding.newPasswordLayout.error = errorMessage
        }
    }

    private fun updateRepeatPasswordError(errorMessage: String) {
        if (repeatPasswordValid) {
            binding.repeatPasswordLayout.isErrorEnabled = false
        } else {
            binding.repeatPasswordLayout.error = errorMessage
        }
    }

    private fun updateSubmitButton() {
        // Both flags must be true. For example, a valid new password with an empty repeat field
        // keeps the button disabled.
        binding.submitButton.isEnabled = (repeatPasswordValid && newPasswordValid)
    }

    private fun showKeyboard() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.repeatPasswordInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        // With no focused view there is no window token, so there is nothing to hide.
        if (mActivity.currentFocus != null) {
            val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
        }
    }

    // ================================================
    // EVENTS
    // ================================================
    override fun onClick(view: View) {
        when (view.id) {
            R.id.submitButton -> {
                // Save new password
                saveNewPassword()
            }
        }
    }

    fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Errors appear only when a field loses focus. An empty field gets a field-specific
        // prompt, and non-empty text gets the generic invalid-input message.
        if (!hasFocus) {
            when (v.id) {
                R.id.newPasswordInput -> {
                    val error = if (Validators.isNullOrEmpty(binding.newPasswordInput.text)) {
                        getString(R.string.DoctorRegistration_PasswordEmpty)
                    } else {
                        getString(R.string.InvalidInput)
                    }

                    updateNewPasswordError(error)
                }
                R.id.repeatPasswordInput -> {
                    val error = if (Validators.isNullOrEmpty(binding.repeatPasswordInput.text)) {
                        getString(R.string.Profile_PinChangeReenterNewPassword)
                    } else {
                        getString(R.string.InvalidInput)
                    }

                    updateRepeatPasswordError(error)
                }
            }
        }
    }

    fun onNewPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This reads the binding's text rather than s, so the flag always reflects the field's
        // full current content.
        newPasswordValid = Validators.isNumericCodeValid(binding.newPasswordInput.text)
        updateSubmitButton()
    }

    fun onRepeatPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        repeatPasswordValid = Validators.isNumericCodeValid(binding.repeatPasswordInput.text)
        updateSubmitButton()
    }
}
