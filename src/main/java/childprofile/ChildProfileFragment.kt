/*
 * Shows one dependent, passed in through the fragment's arguments, as an editable form with first
 * and last name, date of birth and, when present, an upcoming deactivation notice. Each name is
 * checked on every text change, each pass or fail is kept in its layout's tag, and the save button
 * is enabled only when both tags read true. Save, delete and the active-orders check go through
 * the activity-scoped DependentsViewModel. Its action-state flow is collected while the view is
 * started and drives the progress bar, toasts and navigation. Leaving with edited names, by back
 * press or toolbar event, first goes through a confirmation dialog.
 */
package childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.dialogs.MoreFragment
import app.common.FragmentNav
import app.common.showTextToast
import app.orders.ui.ProductsFragment
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.store.StoreMapFragment
import app.ui.binding.FormBinding
import app.ui.widgets.ReminderAction
import childprofile.DependentsViewModel.ActionState as ChildProfileRequestState
import childprofile.InputValidators.isEmptyInput
import childprofile.InputValidators.isLengthValid
import childprofile.InputValidators.isValidRussianName
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Dependent
import com.draledor.acuvue.consumer.ui.dialogs.ActionConfirmDialog
import com.draledor.acuvue.consumer.ui.dialogs.DeleteActiveOrdersDialog
import com.draledor.acuvue.consumer.ui.dialogs.DeleteConfirmDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profiledialog.AboutChildProfileDialog
import profiledialog.DeactivationDialog

class ChildProfileFragment : BaseFragment(), BackPressHandler {
    /**
     * Shared with the activity and with other fragments using the same factory, so its state can
     * outlive this screen; see the reset in onCreate.
     */
    private lateinit var childProfileViewModel: DependentsViewModel
    /**
     * Set in onCreateView; methods that read the form fields, such as hasUnsavedChanges, need it
     * initialised first.
     */
    private lateinit var binding: FormBinding

    override fun onResume() {
        super.onResume()
        setActionBarVisible(true)
    }

    /**
     * The default toolbar is offered only while both names still match the dependent's stored
     * ones.
     */
    override fun hasDefaultToolbar(): Boolean {
        return !hasUnsavedChanges()
    }

    /**
     * Toolbar or reminder events are not run directly but handed to the confirmation dialog.
     */
    override fun handleEvent(action: ReminderAction) {
        runAfterConfirmation(action)
    }

    override fun onBackPressed() {
        logMessage("KidProfile_BackButton")
        handleBack()
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)
        childProfileViewModel = ViewModelProvider(
            mActivity,
            mViewModelFactory
        )[DependentsViewModel::class.java]
        // Clears any action state left in the shared model by an earlier screen, so the collector
        // started in onCreateView does not act on it.
        childProfileViewModel.reset()

        // Registered on the child fragment manager, so it receives results set by dialogs shown
        // from this fragment, such as the edit dialog. The navigation runs only when the bundle's
        // int under the same key equals 7; a missing key reads as 0 and does nothing.
        childFragmentManager.setFragmentResultListener(
            "ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_EDIT", this
        ) { _, result: Bundle ->
            if (result.getInt("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_EDIT")
                == 7
            ) showSavedMessage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.kids_profile)
        binding = FormBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The layout binds back to this fragment for its click and text-change callbacks.
        binding.viewModel = this
        // Read once here, because the property reads the arguments bundle again on each access.
        val dependent = dependent

        // With no dependent argument the fields stay empty, and save or delete later do nothing,
        // since both start from this same null.
        if (dependent != null)
            with(binding) {
                firstInput.setText(dependent.firstName)
                secondInput.setText(dependent.lastName)
                labelText.setText(dependent.dateOfBirth())
                // A non-null result is shown as the error message, with the footer card replacing
                // the main card.
                val errorMessage = dependent.upcomingDeactivationDate()

                if (errorMessage == null) {
                    cardView.visibility = View.VISIBLE
                    footerCard.visibility = View.GONE
                } else {
                    setErrorMessage(errorMessage)
                    cardView.visibility = View.GONE
                    footerCard.visibility = View.VISIBLE
                }
            }

        // Collection runs only while the view is at least STARTED and starts again each time it
        // returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                childProfileViewModel.actionStateFlow.collectLatest {
                    applyRequestState(it)
                }
            }
        }
        return binding.root
    }

    /**
     * Routes clicks from the bound layout; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.saveButton -> {
                logMessage("KidProfile_SaveButton")
                saveProfile()
            }

            R.id.deleteButton -> {
                logMessage("KidProfile_Delete_Button")
                requestDelete()
            }
            R.id.infoImageView -> {
                showInfoDialog()
            }
            R.id.iconImageView -> {
                showEditDialog()
            }
        }
    }

    /**
     * Validates the first-name field but reports on secondLayout, whose tag holds the result (true
     * when valid) for isFormValid. Checks run in the order empty, name pattern, length, and the
     * first failing one sets the error; an empty field, for example, gets only the cannot-be-empty
     * message.
     */
    fun onFirstNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(binding.secondLayout) {
            // Clears the previous error before checking again, so a field that is now valid shows
            // none.
            isErrorEnabled = false
            tag = true
            when {
                isEmptyInput(binding.firstInput.text) -> {
                    error = getString(R.string.input_error_cannot_be_empty)
                    tag = false
                }

                !isValidRussianName(binding.firstInput.text) -> {
                    error = getString(R.string.error_not_valid_name)
                    tag = false
                }

                !isLengthValid(binding.firstInput.text) -> {
                    error = getString(R.string.kids_input_error)
                    tag = false
                }
            }
            // Recomputed from both tags, so the button also reflects the other field's last check.
            binding.secondaryButton.isEnabled = isFormValid()
        }
    }

    /**
     * Same as onFirstNameChanged, but for the last name, with thirdLayout holding the result and
     * its own too-long message.
     */
    fun onLastNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(binding.thirdLayout) {
            isErrorEnabled = false
            tag = true
            when {
                isEmptyInput(binding.secondInput.text) -> {
                    error = getString(R.string.input_error_cannot_be_empty)
                    tag = false
                }

                !isValidRussianName(binding.secondInput.text) -> {
                    error = getString(R.string.error_not_valid_name)
                    tag = false
                }

                !isLengthValid(binding.secondInput.text) -> {
                    error = getString(R.string.input_error_number_too_long)
                    tag = false
                }
            }
            binding.secondaryButton.isEnabled = isFormValid()
        }
    }

    /**
     * Only edited names trigger the confirmation; otherwise the back stack is popped at once.
     */
    private fun handleBack() {
        if (hasUnsavedChanges()) runAfterConfirmation {
            mActivity.supportFragmentManager.popBackStack()
        }
        else mActivity.supportFragmentManager.popBackStack()
    }

    private fun saveProfile() {
        // Sends a copy with the typed names and the argument's other fields; success comes back as
        // SuccessUpdate, which pops this screen.
        createUpdatedDependent()?.let { childProfileViewModel.updateDependent(it) }
    }

    private fun createUpdatedDependent() =
        dependent?.copy(
            firstName = binding.firstInput.text.toString(),
            lastName = binding.secondInput.text.toString()
        )

    /**
     * Deletion starts with an active-orders check; the answer comes back as SuccessGetActiveOrders
     * and leads to confirmDelete.
     */
    private fun requestDelete() {
        dependent?.id?.let {
            childProfileViewModel.hasActiveOrders(it)
        }
    }

    /**
     * Called only from the two delete-confirmation callbacks; the result arrives as SuccessDelete.
     */
    private fun deleteDependent() {
        dependent?.id?.let { childProfileViewModel.deleteDependent(it) }
    }

    /**
     * Null when there are no arguments or no parcel under this key; newInstance is what sets it.
     */
    private val dependent: Dependent?
        get() =
            arguments?.getParcelable("KEY_DEPENDENT")

    /**
     * Replaces the current screen with the store map tab, selecting fragmentStoreLocator.
     */
    private fun showSavedMessage() {
        FragmentNav.replaceWithDialogTab(
            mActivity,
            fragmentContainerId,
            StoreMapFragment.factory.newInstance(1),
            R.id.fragmentStoreLocator
        )
    }

    private fun showDeleteNotice() {
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId,
            ProductsFragment.newInstance(1)
        )
    }

    private fun runAfterConfirmation(action: ReminderAction) {
        ActionConfirmDialog.show(this, action)
    }

    /**
     * With other children left, it simply returns to the previous screen. Otherwise it removes the
     * list fragment by tag, allowing state loss, pops the back stack immediately so this screen
     * goes too, and puts MoreFragment into the container.
     */
    private fun showSubsequentScreen(hasChildren: Boolean) {
        if (hasChildren) mActivity.supportFragmentManager.popBackStack()
        else {
            (mActivity.supportFragmentManager.findFragmentByTag(KidsListFragment::class.java.name))?.let {
                mActivity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            mActivity.supportFragmentManager.popBackStackImmediate()
            val fragment: BaseFragment = MoreFragment()
            mActivity.supportFragmentManager.beginTransaction()
                .replace(fragment.fragmentContainerId, fragment, MoreFragment::class.java.simpleName)
                .commit()
        }
    }

    /**
     * Every branch but InProgress hides the progress bar. Error and the active-orders result reset
     * the model after reading it, so the model no longer holds them.
     */
    private fun applyRequestState(requestState: ChildProfileRequestState) {
        when (requestState) {
            is ChildProfileRequestState.InProgress -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is ChildProfileRequestState.Error -> {
                binding.progressBar.visibility = View.GONE
                childProfileViewModel.reset()
                context?.showTextToast(getString(requestState.errorMessageId))
            }

            is ChildProfileRequestState.NotStarted, is ChildProfileRequestState.SuccessCreate -> {
                binding.progressBar.visibility = View.GONE
            }

            is ChildProfileRequestState.SuccessUpdate -> {
                binding.progressBar.visibility = View.GONE
                mActivity.supportFragmentManager.popBackStack()
            }

            is ChildProfileRequestState.SuccessDelete -> {
                binding.progressBar.visibility = View.GONE
                showSubsequentScreen(requestState.hasChildren)
            }

            is ChildProfileRequestState.SuccessGetActiveOrders -> {
                binding.progressBar.visibility = View.GONE
                childProfileViewModel.reset()
                confirmDelete(requestState.hasOrders)
            }
        }
    }

    /**
     * When dependent is null, the first comparison is already true, so the !! on the right is
     * never reached.
     */
    private fun hasUnsavedChanges(): Boolean {
        return dependent?.firstName != binding.firstInput.text.toString() ||
                dependent!!.lastName != binding.secondInput.text.toString()
    }

    /**
     * Tags are read as strings. An unset tag reads "null" and counts as false, so the button stays
     * disabled until each field has been checked at least once.
     */
    private fun isFormValid(): Boolean {
        return binding.secondLayout.tag.toString().toBoolean() &&
                binding.thirdLayout.tag.toString().toBoolean()
    }

    /**
     * With active orders, the dialog's second choice opens the products screen instead of
     * deleting.
     */
    private fun confirmDelete(hasOrders: Boolean) {
        if (hasOrders)
            DeleteActiveOrdersDialog.show(this,
                positiveCallback = activeOrdersDeleteConfirmed,
                negativeCallback = activeOrdersShown)
        else DeleteConfirmDialogFragment.show(
            this,
            deleteClickListener = deleteConfirmed,
            cancelClickListener = deleteCancelled)
    }

    /** The delete confirms' buttons; a confirm recreated without them reaches these through its target. */
    val deleteConfirmed = {
        logMessage("KidProfile_DeleteNoOrder_OkButton")
        deleteDependent()
    }
    /**
     * Only logs; no deletion follows.
     */
    val deleteCancelled = {
        logMessage("KidProfile_DeleteNoOrder_Cancel")
    }
    val activeOrdersDeleteConfirmed = {
        logMessage("KidProfile_DeleteYesOrder_OkButton")
        deleteDependent()
    }
    /**
     * Opens the products list instead of deleting.
     */
    val activeOrdersShown = {
        logMessage("KidProfile_DeleteYesOrder_ViewOrder")
        showDeleteNotice()
    }

    private fun showEditDialog() {
        AboutChildProfileDialog.show(this, AboutChildProfileDialog.ProfileScreen.EDIT, true)
    }

    private fun showInfoDialog() {
        DeactivationDialog.show(this)
    }

    companion object {
        /**
         * Stores the dependent in the arguments so it survives recreation and the dependent
         * property can read it back.
         */
        fun newInstance(dependent: Dependent): BaseFragment {
            val result = ChildProfileFragment()
            val args = Bundle()
            args.putParcelable("KEY_DEPENDENT", dependent)
            result.arguments = args
            return result
        }
    }
}
