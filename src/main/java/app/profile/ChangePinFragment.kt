/*
 * Lets the user change a numeric PIN through a three-field text form bound by data binding to this
 * fragment and to an activity-scoped ProfileEditViewModel. Text-change callbacks recompute three
 * validity flags, and their conjunction goes to the view model through setTermsAccepted.
 * Submitting calls updatePin, and the view model's liveData then drives handleResponse to show
 * loading, pop the screen on success or report an error. onCreate must run before onCreateView,
 * because the binding reads the view model set there.
 */
package app.profile

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.Validators
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.ui.binding.TextInputFormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.User

class ChangePinFragment : BaseFragment() {

    private lateinit var binding: TextInputFormBinding
    private lateinit var profileFragmentViewModel: ProfileEditViewModel

    /**
     * Validity flags start false, so the combined value sent to setTermsAccepted is false until
     * every field has been edited into a valid code.
     */
    private var oldPinValid: Boolean = false
    private var newPinValid: Boolean = false
    private var confirmPinValid: Boolean = false

    override fun isActionBarHidden(): Boolean {
        return true
    }

    private fun hideKeyboard() {
        if (mActivity.currentFocus != null) {
            val imm = mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity hands this fragment the same view model instance as other
        // fragments of the activity, so its state is reset before the observers attach.
        profileFragmentViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(ProfileEditViewModel::class.java)
        profileFragmentViewModel.setEmpty()
        profileFragmentViewModel.clearPinFields()
        // Observers use the fragment as lifecycle owner, not the view, so they stay registered
        // while the view is destroyed and recreated.
        profileFragmentViewModel.liveData.observe(this, Observer<Resource<*>> {
            // The !! throws if liveData ever emits null.
            handleResponse(it!!)
        })
        profileFragmentViewModel.userLiveData.observe(this, Observer<User> {
            profileFragmentViewModel.populateFields(it)
        })

    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            // On success the fragment pops itself off the back stack, then shows the toast and
            // logs the event.
            Resource.Status.SUCCESS -> {
                dismissLoading()
                mActivity.supportFragmentManager.popBackStack()
                Toast.makeText(requireContext(), getString(R.string.profile_response_password_success), Toast.LENGTH_LONG).show()
                logMessage("Profile_PinChangeSuccesses")
            }
            Resource.Status.LOADING -> {
                showLoading2()
            }
            Resource.Status.ERROR -> {
                dismissLoading()
                handleError(response.error)
                logMessage("Profile_PinChangeWrongOldPassword")
            }
            else -> {
                dismissLoading()
            }
        }
    }


    override fun onPause() {
        // The view model state is reset on every pause, and the keyboard is hidden after the
        // superclass call.
        profileFragmentViewModel.setEmpty()
        super.onPause()
        hideKeyboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleResource(R.string.profile_edit_button_pin_edit)
        binding = TextInputFormBinding.inflate(inflater, container, false)
        binding.setFormData(this)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // This line throws if onCreate has not yet initialised profileFragmentViewModel.
        binding.setFormState(profileFragmentViewModel)
        binding.mFirstLayout.requestFocus()
        logMessage("Profile_PinChange")
        // Posting defers showKeyboard until the view is attached and laid out.
        binding.mFourthLabel.post { showKeyboard() }
        return binding.root
    }

    private fun submitPinChange() {

        val pinTextNew = binding.mSecondInput.text?.toString()
        val pinTextNewRepeat = binding.mThirdInput.text?.toString()
        val pinTextOld = binding.mFirstInput.text?.toString()

        // TextUtils.isEmpty returns true for null, so the !! on pinTextNew cannot fail here, while
        // a null old value becomes an empty string through orEmpty.
        if (!TextUtils.isEmpty(pinTextNew) && Validators.isEqual(pinTextNewRepeat, pinTextOld)) {
            binding.mThirdLayout.isErrorEnabled = false
            profileFragmentViewModel.updatePin(pinTextNew!!, pinTextOld.orEmpty())
        } else {
            // Clearing the flag makes updateSubmitButton send false on the next text callback,
            // until a callback that rechecks the first input sets it again.
            confirmPinValid = false
            binding.mThirdLayout.error = getString(R.string.common_error_password)
            logMessage("Profile_PinChangeWrongNewPassword")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mSubmit -> submitPinChange()
        }
    }

    /**
     * Runs only when a field loses focus: an empty input yields its required-field message and a
     * non-empty one yields common_text_empty, which the setter shows only when its flag is false.
     */
    fun onPinFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            when (v.id) {
                R.id.mFirstInput -> {
                    setConfirmPinError(if (Validators.isNullOrEmpty(binding.mFirstInput.text)) getString(R.string.common_error_repeat_password) else getString(R.string.common_text_empty))
                }
                R.id.mSecondInput -> {
                    setOldPinError(if (Validators.isNullOrEmpty(binding.mSecondInput.text)) getString(R.string.profile_error_old_password) else getString(R.string.common_text_empty))
                }
                R.id.mThirdInput -> {
                    setNewPinError(if (Validators.isNullOrEmpty(binding.mThirdInput.text)) getString(R.string.profile_error_new_password) else getString(R.string.common_text_empty))
                }
            }
        }
    }

    /**
     * A true flag turns the layout's error display off entirely, rather than just setting an empty
     * message.
     */
    private fun setOldPinError(message: String?) {
        if (oldPinValid) {
            binding.mFirstLayout.isErrorEnabled = false
        } else {
            binding.mFirstLayout.error = message
        }
    }

    private fun setNewPinError(message: String?) {
        if (newPinValid) {
            binding.mSecondLayout.isErrorEnabled = false
        } else {
            binding.mSecondLayout.error = message
        }
    }

    private fun setConfirmPinError(message: String?) {
        if (confirmPinValid) {
            binding.mThirdLayout.isErrorEnabled = false
        } else {
            binding.mThirdLayout.error = message
        }
    }

    fun onOldPinChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        oldPinValid = Validators.isNumericCodeValid(binding.mSecondInput.text)
        updateSubmitButton()
    }

    fun onNewPinChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        newPinValid = Validators.isNumericCodeValid(binding.mThirdInput.text)
        // A corrected repeat is checked again after a refused mismatch cleared the flag.
        confirmPinValid = Validators.isNumericCodeValid(binding.mFirstInput.text)
        updateSubmitButton()
    }

    fun onConfirmPinChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        confirmPinValid = Validators.isNumericCodeValid(binding.mFirstInput.text)
        updateSubmitButton()
    }

    /**
     * Example: old and new valid but confirm false gives false, and only three true flags give
     * true.
     */
    private fun updateSubmitButton() {
        profileFragmentViewModel.setTermsAccepted(oldPinValid && newPinValid && confirmPinValid)
    }

    private fun showKeyboard() {
        val imm = mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it, aimed at mFourthLabel.
        imm.showSoftInput(binding.mFourthLabel, InputMethodManager.SHOW_IMPLICIT)
    }
}
