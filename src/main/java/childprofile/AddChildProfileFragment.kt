/*
 * Runs a screen that collects a child's details and submits them as a Dependent. Date and
 * contact-lens-experience pickers send their picks back through fragment result listeners
 * registered in onCreate, and those listeners write text into the bound inputs. Text-change
 * callbacks then copy that text and the validation outcomes into the fragment-scoped
 * ChildProfileViewModel, whose formValid flow enables the create button. Submitting builds a
 * Dependent and hands it to the activity-scoped DependentsViewModel, whose action state flow
 * drives the progress bar, error toasts and the follow-up dialog. Leaving while any field holds
 * text first asks for confirmation.
 */
package childprofile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brand.DateTimes
import app.common.FragmentNav
import app.common.showTextToast
import app.login.PolicyFragment
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.success.SuccessDialog
import app.ui.binding.AddChildProfileBinding as CheckoutFormBinding
import app.ui.mapping.TextResourceLookup
import app.ui.widgets.ReminderAction
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Consent
import com.draledor.acuvue.consumer.data.models.Dependent
import com.draledor.acuvue.consumer.ui.dialogs.ActionConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import profiledialog.AboutChildProfileDialog

/**
 * Implements BackPressHandler so the back key runs the same exit path as the cancel button,
 * including the discard confirmation.
 */
class AddChildProfileFragment : BaseFragment(), BackPressHandler {

    /**
     * Obtained from the activity's provider, so this instance is shared at activity scope; it is
     * reset in onCreate, before onCreateView starts collecting its state.
     */
    private lateinit var childProfileViewModel: DependentsViewModel
    /**
     * Scoped to this fragment and bound to the layout as state; holds the input text and the
     * per-field flags that this fragment writes.
     */
    private lateinit var fieldsChildProfileViewModel: ChildProfileViewModel
    /**
     * Assigned in onCreateView; the result listeners and hasEnteredInput read it, so they rely on
     * the view having been created.
     */
    private lateinit var binding: CheckoutFormBinding

    /**
     * Keeps the default toolbar only while all four inputs are empty; once any of them has text,
     * the base class gets false.
     */
    override fun hasDefaultToolbar(): Boolean {
        return !hasEnteredInput()
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, not only in onCreate.
        setActionBarVisible(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBarVisible(true)

        // Because this view model is shared by the activity, reset is called each time this
        // fragment is created.
        childProfileViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(DependentsViewModel::class.java)
        childProfileViewModel.reset()

        fieldsChildProfileViewModel = ViewModelProvider(this, mViewModelFactory).get(ChildProfileViewModel::class.java)
        // Results arrive through parentFragmentManager and are tied to this fragment's lifecycle.
        // Only result code 1 carries a date; it is read as a Long and shown in dotted form.
        parentFragmentManager.setFragmentResultListener("CHILD_PROFILE_CALENDAR_REQUEST_KEY", this) { _, bundle ->
            val result = bundle.getInt("CHILD_PROFILE_CALENDAR_RESULT_KEY")
            if (result == 1) {
                val selectedDate = bundle.getLong("CHILD_PROFILE_CALENDAR_BODY")
                binding.birthDateInput.setText(DateTimes.formatDateDotted(selectedDate))
            }
        }

        // Only result code 8 applies. The returned ordinal is mapped to a string resource, and an
        // ordinal with no mapping leaves the field unchanged.
        parentFragmentManager.setFragmentResultListener("CHILD_PROFILE_CL_EXPERIENCE_REQUEST_KEY", this) { _, bundle ->
            val result = bundle.getInt("CHILD_PROFILE_CL_EXPERIENCE_RESULT_KEY")
            if (result == 8) {
                val selectedCode = bundle.getInt("CHILD_PROFILE_CL_EXPERIENCE_BODY")
                TextResourceLookup.getTextResIdByOrdinal(selectedCode)?.let {
                    binding.clExperienceInput.setText(getString(it))
                }
            }
        }

        // Codes 3 and 2 both pop the activity's back stack, closing this screen; code 2 also shows
        // the success dialog. Any other code is ignored.
        parentFragmentManager.setFragmentResultListener("CHILD_PROFILE_ADD_REQUEST_KEY", this) { _, bundle ->
            when (bundle.getInt("CHILD_PROFILE_ADD_RESULT_KEY")) {
                3 -> {
                    mActivity.supportFragmentManager.popBackStack()
                }
                2 -> {
                    mActivity.supportFragmentManager.popBackStack()
                    showSuccessDialog()
                }
            }
        }
        // Listens under the same string that it reads as the result key. Code 7 shows the success
        // dialog without popping the back stack.
        parentFragmentManager.setFragmentResultListener("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_ADD", this) { _, bundle ->
            val result = bundle.getInt("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_ADD")
            if (result == 7) {
                showSuccessDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.header_new_child_profile)

        // Inflate the layout for this fragment
        binding = CheckoutFormBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the layout observe its bound state; handler exposes this
        // fragment's click and text callbacks to the layout.
        binding.lifecycleOwner = this
        binding.handler = this
        binding.state = fieldsChildProfileViewModel

        // repeatOnLifecycle collects only while the view is at least STARTED and restarts
        // collection after a stop. collectLatest cancels an unfinished handler when a newer state
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                childProfileViewModel.actionStateFlow.collectLatest {
                    updateRequestState(it)
                }
            }
        }

        // The button's enabled state follows formValid, but updateRequestState also writes it, so
        // whichever runs last wins.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fieldsChildProfileViewModel.formValid.collectLatest {
                    binding.createProfileButton.isEnabled = it
                }
            }
        }

        return binding.root
    }

    /**
     * Method handles addChildProfile Action Submit button click.
     * Takes the input from the view and adds a dependent.
     */
    private fun submitChildProfile() {
        val parentId = config.getCurrentUserId()
        val lastName = fieldsChildProfileViewModel.nameError.value
        val firstName = fieldsChildProfileViewModel.codeError.value

        // Parses the dotted text that onFirstNameChanged stored in name and prints it in the ISO
        // date format that the Dependent carries.
        val birthDate = DateTimes.isoDateFormat.print(DateTimes.parseDateDotted(fieldsChildProfileViewModel.name.value))
        // Converts the visible experience label back to a name, using the activity's resources for
        // the lookup.
        val relationshipDto = TextResourceLookup.findNameByText(fieldsChildProfileViewModel.code.value, mActivity)
        val now = DateTime.now()
        // A single terms consent is always sent as accepted and stamped with the current time in
        // UTC ISO form. This method does not read termsAccepted.
        val consentList = listOf(
            Consent(
                "tnc",
                true,
                DateTimes.isoUtcFormat.print(now)
            )
        )
        // The id is null because the profile is new. The outcome arrives later through
        // actionStateFlow rather than as a return value.
        val dependent = Dependent(
            null,
            consumerId = parentId,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = birthDate,
            clExperience = relationshipDto,
            consents = consentList
        )
        childProfileViewModel.addDependent(dependent)
    }

    /**
     * Records the checked state as termsAccepted in the form view model; the button argument is
     * not used.
     */
    fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fieldsChildProfileViewModel.termsAccepted.value = isChecked
    }

    /**
     * Handles clicks on the views of this screen.
     */
    override fun onClick(v: View) {
        // Each branch is keyed by view id. Both the input and its surrounding layout open the same
        // picker, so a tap anywhere on the field works.
        when (v.id) {
            R.id.cancel_button -> {
                logMessage("AddKid_CreateProfile_Cancel")
                handleExit()
            }
            R.id.create_profile_button -> {
                logMessage("AddKid_CreateProfile_Button")
                submitChildProfile()
            }
            R.id.birth_date_input, R.id.birth_date_layout -> {
                // Select date
                BirthDateDialog.show(this@AddChildProfileFragment)
            }
            R.id.cl_experience_input, R.id.cl_experience_layout -> {
                openRelationPicker()
            }
            R.id.btnAboutChildProfile -> {
                logMessage("AddKid_AboutProfilePopUp_Open")
                showAboutProfile()
            }
            R.id.tv_terms_program_rules -> {
                openTermsProgramRules()
            }
        }
    }

    private fun openTermsProgramRules() {
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId,
            PolicyFragment.newInstance(PolicyFragment.PolicyType.TERMS_PROGRAM_RULES))
    }

    private fun openRelationPicker() {
        val currentRelation = binding.clExperienceInput.text.toString()
        // Passes the ordinal of the current label so the picker receives the present choice; the
        // lookup runs on the visible text.
        val ordinal = TextResourceLookup.findOrdinalByText(currentRelation, requireContext())
        ContactLensExperienceDialog.show(this, ordinal)
    }

    private fun showSuccessDialog() {
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId,
            SuccessDialog.factory.create(1)
        )
    }

    /**
     * While a request is InProgress, the button is disabled and the progress bar is shown. An
     * Error state re-enables the button and toasts its message. NotStarted hides the bar but
     * leaves the button to formValid. SuccessCreate re-enables the button and opens
     * AddKidDialogFragment.
     */
    private fun updateRequestState(requestState: DependentsViewModel.ActionState) {
        if (requestState is DependentsViewModel.ActionState.InProgress) {
            binding.createProfileButton.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
        } else if (requestState is DependentsViewModel.ActionState.Error) {
            binding.createProfileButton.isEnabled = true
            binding.progressBar.visibility = View.GONE
            context?.showTextToast(getString(requestState.errorMessageId))
        } else if (requestState is DependentsViewModel.ActionState.NotStarted) {
            binding.progressBar.visibility = View.GONE
        } else if (requestState is DependentsViewModel.ActionState.SuccessCreate) {
            binding.createProfileButton.isEnabled = true
            binding.progressBar.visibility = View.GONE
            AddKidDialogFragment.show(this@AddChildProfileFragment)
        }
    }

    private fun showAboutProfile() {
        AboutChildProfileDialog.show(
            this@AddChildProfileFragment,
            AboutChildProfileDialog.ProfileScreen.ADD,
            true
        )
    }

    override fun handleEvent(action: ReminderAction) {
        performDialogAction(action)
    }
    override fun onBackPressed() {
        logMessage("AddKid_BackButton")
        handleExit()
    }

    /**
     * When any field has text, the pop is wrapped in a ReminderAction and runs only if the confirm
     * dialog invokes it; otherwise the screen closes at once.
     */
    private fun handleExit() {
        if (hasEnteredInput()) {
            performDialogAction(ReminderAction {
                mActivity.supportFragmentManager.popBackStack()
            })
        } else {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Checks the four text fields as shown on screen, not the view model. Whitespace counts as
     * input, because TextUtils.isEmpty only tests for null or zero length.
     */
    private fun hasEnteredInput(): Boolean {
        if (!TextUtils.isEmpty(binding.birthDateInput.text.toString()) ||
                !TextUtils.isEmpty(binding.clExperienceInput.text.toString()) ||
                !TextUtils.isEmpty(binding.lastNameInput.text.toString()) ||
                !TextUtils.isEmpty(binding.firstNameInput.text.toString())
        ) {
            return true
        }
        return false
    }

    private fun performDialogAction(action: ReminderAction) {
        ActionConfirmDialog.show(this, action)
    }

    /**
     * Reads the birth date field. It shows the clear button only while that field has text, and
     * copies the text into name, which submitChildProfile parses.
     */
    fun onFirstNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.birthDateClearButton.visibility = if (TextUtils.isEmpty(binding.birthDateInput.text)) View.GONE else View.VISIBLE
        fieldsChildProfileViewModel.name.value = binding.birthDateInput.text.toString()
    }

    fun onLastNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Copies the experience field's text into code, which submitChildProfile maps back to a
        // name.
        fieldsChildProfileViewModel.code.value = binding.clExperienceInput.text.toString()
    }

    fun validateEmail(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears the last-name error and first assumes the input is valid.
        binding.lastNameLayout.isErrorEnabled = false
        fieldsChildProfileViewModel.consentGiven.value = true

        // The first failing check, in the order empty, name pattern, length, sets its message and
        // clears consentGiven. For example, empty text stops at the first check, so only the
        // empty-input message shows.
        when {
            InputValidators.isEmptyInput(binding.lastNameInput.text) -> {
                binding.lastNameLayout.error = getString(R.string.error_empty_input)
                fieldsChildProfileViewModel.consentGiven.value = false
            }
            !InputValidators.isValidRussianName(binding.lastNameInput.text) -> {
                binding.lastNameLayout.error = getString(R.string.error_email)
                fieldsChildProfileViewModel.consentGiven.value = false
            }
            !InputValidators.isLengthValid(binding.lastNameInput.text) -> {
                binding.lastNameLayout.error = getString(R.string.error_length_email)
                fieldsChildProfileViewModel.consentGiven.value = false
            }
        }
    }

    fun validateBirthday(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Follows the same sequence as validateEmail but on the first-name field, with its own
        // length message, and writes the outcome to ageConfirmed.
        binding.firstNameLayout.isErrorEnabled = false
        fieldsChildProfileViewModel.ageConfirmed.value = true

        when {
            InputValidators.isEmptyInput(binding.firstNameInput.text) -> {
                binding.firstNameLayout.error = getString(R.string.error_empty_input)
                fieldsChildProfileViewModel.ageConfirmed.value = false
            }
            !InputValidators.isValidRussianName(binding.firstNameInput.text) -> {
                binding.firstNameLayout.error = getString(R.string.error_email)
                fieldsChildProfileViewModel.ageConfirmed.value = false
            }
            !InputValidators.isLengthValid(binding.firstNameInput.text) -> {
                binding.firstNameLayout.error = getString(R.string.error_length_birthday_not_in_range)
                fieldsChildProfileViewModel.ageConfirmed.value = false
            }
        }
    }
}
