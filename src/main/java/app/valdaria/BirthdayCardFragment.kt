/*
 * Collects the user's birth date for the survey, either as a first-time step or as an edit of the
 * stored profile chosen by isEditMode. In edit mode the profile flow fills viewModel.birthDate,
 * and saving passes through permission and "unchanged" checks. In the first-time flow, Save sends
 * the formatted date straight to saveValdaRia. After a save, the survey calls onSuccess, which
 * decides the next screen. A fragment result with code 8 from the parent manager starts a support
 * call.
 */
package app.valdaria

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brand.DateTimes
import app.common.FragmentNav
import app.common.showDateRangePicker
import app.faq.CallSupportHelper
import app.ui.binding.TextInputFormBinding2
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class BirthdayCardFragment : SurveyFragment() {

    private lateinit var binding: TextInputFormBinding2

    // Picker starts 15 years back from today.
    private val selectedDate: Calendar = Calendar.getInstance(Locale("ru")).apply {
        set(Calendar.YEAR, get(Calendar.YEAR) - 15)
    }

    /**
     * Snapshot of the birth date taken once in onCreate, before the profile flow binds a date,
     * used by isDateUnchanged.
     */
    private var savedDateText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as lifecycle owner delivers results only while this fragment is at least
        // started and drops the listener when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "HOME_REQUEST_KEY", this,
            { _, b ->
                onCallSupportResult(b)
            }
        )

        savedDateText = viewModel.birthDate.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)

        binding = TextInputFormBinding2.inflate(inflater, container, false).also {
            it.formState = this
            it.lifecycleOwner = this
            it.validator = viewModel
        }

        // Edit mode updates the Save button after the profile date is bound; the first-time flow
        // sets it once from whatever text is already in the field.
        if (isEditMode) {
            observeProfile()
        } else {
            updateSaveButtonState()
        }

        return binding.root
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Only edit mode runs the checks in onSaveClicked; the first-time flow saves with no
            // comparison or permission check.
            R.id.save_button -> if (isEditMode) {
                onSaveClicked()
            } else {
                viewModel.saveValdaRia(birthDate = viewModel.getFormattedBirthDate())
            }
            R.id.date_input_layout -> showDatePicker()
        }
    }

    private fun onSaveClicked() {
        // Clears any earlier error first, so a previous red state does not persist through a
        // retry.
        setDateError(false)
        logMessage("MALife_BirthdayCard_Save_Clk")

        // When the profile does not allow changing the date, no save is attempted and a dialog is
        // shown instead.
        if (viewModel.valdaRiaFlow.value.canUpdateDateOfBirth()) {
            if (isSaveInProgress()) {
                setDateError(true)
                return
            }
            if (isDateUnchanged()) {
                Toast.makeText(context, R.string.card_no_changes_toast, Toast.LENGTH_LONG).show()
            } else {
                viewModel.saveValdaRia(birthDate = viewModel.getFormattedBirthDate())
            }
        } else {
            NormalScreenDialog.show(this)
        }
    }

    private fun isDateUnchanged(): Boolean {
        // A null birth date counts as changed, so the save proceeds; otherwise it is equal text
        // compared with savedDateText, for example "01.02.1990" against "01.02.1990".
        return viewModel.birthDate.value?.let {
            it == savedDateText
        }?: false
    }

    private fun isSaveInProgress(): Boolean {
        return viewModel.hasValidBirthDate()
    }

    override fun onSuccess() {
        // Edit mode with isWrongBirthdayMode opens the guideline screen; other edits close the
        // survey as cancelled; the first-time flow moves on to the wear frequency step.
        if (isEditMode) {
            if (isWrongBirthdayMode) {
                FragmentNav.replaceWithDialog(mActivity, containerId, BirthdayChangeDialogFragment())
            } else {
                (mActivity as ValdaRiaSurveyActivity).finishCancelled()
            }
        } else {
            FragmentNav.replaceWithDialog(mActivity, containerId, WearFrequencyFragment())
        }
    }

    private fun onCallSupportResult(b: Bundle) {
        val id = b.getInt("HOME_RESULT_KEY")
        if (id == CALL_SUPPORT_RESULT_CODE) {
            logMessage("MALife_BirthdayCard_CallToSupport_Clk")
            CallSupportHelper.callSupport(context)
        }
    }

    private fun showDatePicker() {
        // The picker opens at selectedDate and is limited to minDateMillis..maxDateMillis, which
        // the companion computes once, so the range stays fixed while the process lives.
        showDateRangePicker(
            context = context,
            fragmentManager = parentFragmentManager,
            selectedDate.timeInMillis,
            start = minDateMillis,
            end = maxDateMillis
        ) {
            onDatePicked(it)
        }
    }

    private fun onDatePicked(time: Long) {
        binding.dateInput.setText(
            DateTimes.formatDateDotted(time)
        )

        // Keeping the picked time means reopening the picker starts from the user's last choice,
        // not from the default 15 years back.
        selectedDate.timeInMillis = time
        setDateError(false)
    }

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        // Enabled only while the field holds text; the date value itself is not checked here.
        binding.saveButton.isEnabled = !TextUtils.isEmpty(binding.dateInput.text.toString())
    }

    private fun setDateError(isError: Boolean) {
        if (isError) {
            binding.dateInputLayout.isErrorEnabled = true
            binding.dateInputLayout.error = getString(R.string.error_card_birthday_taboo)
            // The red background pairs with the error text; the else branch restores the normal
            // selected drawable.
            binding.dateInput.background =
                ContextCompat.getDrawable(mActivity, R.drawable.edit_text_solid_red_2px)
        } else {
            binding.dateInputLayout.isErrorEnabled = false
            binding.dateInputLayout.error = ""
            binding.dateInput.background =
                ContextCompat.getDrawable(mActivity, R.drawable.edit_text_selected)
        }
    }

    private fun observeProfile() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; collectLatest drops an
            // unfinished bind when a newer profile arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.valdaRiaFlow.collectLatest {
                    bindDateOfBirth(it)
                }
            }
        }
        // Called after the collector is set up, so emissions it triggers reach bindDateOfBirth
        // once the fragment starts.
        viewModel.observeValdaRia()
    }

    private fun bindDateOfBirth(valdaRia: ValdaRia) {
        // A profile without a date leaves birthDate and the button untouched.
        valdaRia.dateOfBirth?.let { dob ->
            val time = dob.millis
            viewModel.birthDate.value = DateTimes.formatDateDotted(time)
            updateSaveButtonState()
        }
    }

    companion object {

        const val CALL_SUPPORT_RESULT_CODE = 8

        // Oldest selectable birth date: 99 years ago.
        val minDateMillis =
            Calendar.getInstance().apply { add(Calendar.YEAR, -99) }.timeInMillis

        // Youngest selectable birth date: 15 years ago.
        val maxDateMillis =
            Calendar.getInstance().apply { add(Calendar.YEAR, -15) }.timeInMillis
    }
}
