/*
 * Collects two text inputs, checks each one on every edit, and when the next button is pressed
 * stores both in the view model and moves to the next screen. Each field has its own TextWatcher:
 * onTextChanged records where the latest edit started and how many characters it inserted, then
 * afterTextChanged runs the validators, shows or clears that field's error label, may trim the
 * inserted text, and recomputes whether the next button is enabled. The watchers and the trim
 * helpers share the edit counters and the invalid flags. setupWatchers must run only after the
 * binding has been inflated in onCreateView.
 */
package app.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.common.FragmentNav
import app.common.Validators
import app.ui.binding.PasswordFormBinding

class RegistrationFormFragment : BaseInputFragment() {

    /**
     * Holds views only between onCreateView and onDestroyView, which is why every access uses a
     * safe call.
     */
    private var binding: PasswordFormBinding? = null

    /**
     * Each flag is set when its field is empty or fails the character check, and is cleared only
     * in the watcher's else branch. The length-limit branch leaves it unchanged.
     */
    private var firstInvalid = false
    private var secondInvalid = false

    /**
     * These hold the start and count from the latest onTextChanged. The count is the number of
     * characters inserted, so it is 0 for a pure deletion.
     */
    private var firstEditStart = 0
    private var firstEditCount = 0
    private var secondEditStart = 0
    private var secondEditCount = 0

    /**
     * The watchers are kept in fields so the trim helpers can detach and reattach the same
     * instance.
     */
    private var firstWatcher: TextWatcher? = null
    private var secondWatcher: TextWatcher? = null

    // Drops the last character just typed or pasted without re-triggering the watcher.
    private fun trimFirstField(text: Editable) {
        // The watcher is detached first because setText would otherwise fire afterTextChanged
        // again and could trim a second time.
        binding?.emailField?.removeTextChangedListener(firstWatcher)
        val length = text.length
        // Without a recorded insertion the last character is dropped, and an empty field stays
        // empty rather than going negative. For example, "abcd" becomes "abc" and the cursor lands at 3.
        val end = if (firstEditCount > 0) (firstEditStart + firstEditCount).coerceAtMost(length) else length
        // Only one character goes, even after a paste. Pasting "xy" into "ab" at 2 records start 2
        // and count 2, so end is 4 and start is 3, and the result is "abx".
        val start = (end - 1).coerceAtLeast(0)
        binding?.emailField?.setText(text.removeRange(start, end))
        // setText moves the cursor, so this puts it back where the removed text was.
        binding?.emailField?.setSelection(start)
        binding?.emailField?.addTextChangedListener(firstWatcher)
    }

    // Drops the last character just typed or pasted without re-triggering the watcher.
    private fun trimSecondField(text: Editable) {
        binding?.passwordField?.removeTextChangedListener(secondWatcher)
        val length = text.length
        val end = if (secondEditCount > 0) (secondEditStart + secondEditCount).coerceAtMost(length) else length
        val start = (end - 1).coerceAtLeast(0)
        binding?.passwordField?.setText(text.removeRange(start, end))
        binding?.passwordField?.setSelection(start)
        binding?.passwordField?.addTextChangedListener(secondWatcher)
    }

    /**
     * Errors for the first field use hintText and errors for the second field use errorText. GONE
     * hides the label and frees its space.
     */
    private fun clearFirstError() = binding?.hintText?.apply {
        text = ""
        visibility = View.GONE
    }

    private fun clearSecondError() = binding?.errorText?.apply {
        text = ""
        visibility = View.GONE
    }

    private fun showFirstError(@StringRes errorMessageId: Int) = binding?.hintText?.apply {
        setText(errorMessageId)
        visibility = View.VISIBLE
    }

    private fun showSecondError(@StringRes errorMessageId: Int) = binding?.errorText?.apply {
        setText(errorMessageId)
        visibility = View.VISIBLE
    }

    /**
     * Pops the top entry of the activity's fragment back stack.
     */
    private fun navigateBack() {
        activity.supportFragmentManager.popBackStack()
    }

    private fun submitIfValid() {
        if (firstInvalid && secondInvalid) return
        // The names go to the registration's view model, which sends them with the profile.
        viewModel?.firstNameLiveData?.value = binding?.emailField?.text?.toString()
        viewModel?.lastNameLiveData?.value = binding?.passwordField?.text?.toString()
        // Replaces this screen in fragmentContainerId with WearingDurationFragment.
        FragmentNav.replaceWithDialog(
            activity,
            fragmentContainerId,
            WearingDurationFragment()
        )
    }

    private fun setupWatchers() {
        firstWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            // This runs before afterTextChanged for the same edit, so a trim sees this edit's
            // position. Typing one character at the end of "abc" records start 3 and count 1.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                firstEditStart = start
                firstEditCount = count
            }
            override fun afterTextChanged(text: Editable) {
                // Only the first matching branch runs. Text that has valid characters but is too
                // long is trimmed without changing the flag or the label.
                when {
                    // Empty input shows the required error but is left untrimmed.
                    Validators.isNullOrEmpty(binding?.emailField?.text) -> {
                        showFirstError(R.string.email_error_required)
                        firstInvalid = true
                    }
                    !Validators.isValidCyrillicName(binding?.emailField?.text) -> {
                        showFirstError(R.string.email_error_invalid)
                        firstInvalid = true
                        trimFirstField(text)
                    }
                    !Validators.isWithinMaxLength(binding?.emailField?.text) -> {
                        trimFirstField(text)
                    }
                    else -> {
                        firstInvalid = false
                        clearFirstError()
                    }
                }
                // Either field's watcher enables the button from both fields' lengths alone,
                // whatever the invalid flags say.
                binding?.nextButton?.isEnabled = Validators.hasValidLength(binding?.emailField?.text)
                        && Validators.hasValidLength(binding?.passwordField?.text)
            }
        }
        binding?.emailField?.addTextChangedListener(firstWatcher)
        // This mirrors the first watcher for passwordField, using its own counters, flag and
        // errorText.
        secondWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                secondEditStart = start
                secondEditCount = count
            }
            override fun afterTextChanged(text: Editable) {
                when {
                    Validators.isNullOrEmpty(binding?.passwordField?.text) -> {
                        showSecondError(R.string.password_error_required)
                        secondInvalid = true
                    }
                    !Validators.isCyrillicNameValid(binding?.passwordField?.text) -> {
                        showSecondError(R.string.email_error_invalid)
                        secondInvalid = true
                        trimSecondField(text)
                    }
                    !Validators.isWithinMaxLength(binding?.passwordField?.text) -> {
                        trimSecondField(text)
                    }
                    else -> {
                        secondInvalid = false
                        clearSecondError()
                    }
                }
                binding?.nextButton?.isEnabled = Validators.hasValidLength(binding?.emailField?.text)
                        && Validators.hasValidLength(binding?.passwordField?.text)
            }
        }
        binding?.passwordField?.addTextChangedListener(secondWatcher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        // The fragment and its viewModel are bound as layout variables. The lifecycleOwner lets
        // LiveData-bound views update.
        binding = PasswordFormBinding.inflate(inflater, container, false).apply {
            signupViewModel = this@RegistrationFormFragment
            lifecycleOwner = viewLifecycleOwner
            passwordViewModel = this@RegistrationFormFragment.viewModel
        }
        binding?.emailField?.requestFocus()
        showKeyboard()
        // Watchers attach after inflation because they reference the binding's fields.
        setupWatchers()
        // The !! cannot fail here because binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point every binding-based call in this class does nothing.
        binding = null
    }

    override fun onClick(v: View) {
        // Each button logs its event before acting, and clicks from any other view id are ignored.
        when (v.id) {
            R.id.nextButton -> {
                logMessage("Registration_1_NextButtonClick")
                submitIfValid()
            }
            R.id.backButton -> {
                logMessage("Registration_1_BackButtonClick")
                navigateBack()
            }
        }
    }
}
