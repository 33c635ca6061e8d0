/*
 * Asks for the month and year of the last vision check, picked in a month-year dialog, and saves
 * it as text through the shared view model. The picked month and year go into the view model's
 * birth month and year setters and are shown formatted in titleText. Save is enabled only while
 * titleText is non-empty. Saving first checks getBirthDateState and shows an age toast instead of
 * saving when that state is too young or too old. In edit mode the stored "year-month" text is
 * parsed back into the same fields.
 */
package app.valdaria

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.brand.DateTimes
import app.common.FragmentNav
import app.ui.binding.FormBinding3 as FormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.dialogs.MonthYearPickerDialog
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LastVisionCheckFragment : SurveyFragment() {
    private lateinit var binding: FormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)

        binding = FormBinding.inflate(inflater, container, false)
        binding.state = this
        binding.clickListener = this
        binding.errors = viewModel

        if (isEditMode) {
            collectSavedState()
        } else {
            // Outside edit mode the Save state is set from titleText right away; in edit mode it
            // is set once the stored date has been applied.
            updateSaveEnabled()
        }

        return binding.root
    }

    override fun onSuccess() {
        if (isEditMode) {
            (activity as ValdaRiaSurveyActivity).finishOk()
        } else {
            // After a new survey saves, SurveyInfoFragment replaces this screen.
            FragmentNav.replaceWithDialog(activity, fragmentContainerId, SurveyInfoFragment())
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.editDate -> openDatePicker()
            R.id.retryButton -> {
                if (isEditMode) { logMessage("MALife_LastVisionCheckCard_Save_Clk") }
                submitLastVisionCheck()
            }
        }
    }

    /**
     * This is a text-change callback with the standard four-argument signature; each change
     * re-checks whether Save may be enabled.
     */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSaveEnabled()
    }

    private fun submitLastVisionCheck() {
        // Only ValidState reaches saveValdaRia; the other two states show a long toast and save
        // nothing.
        when(viewModel.getBirthDateState()) {
            ValdaRiaViewModel.TooYoungState ->
                Toast.makeText(requireContext(), R.string.wellness_age_requirements, Toast.LENGTH_LONG).show()

            ValdaRiaViewModel.TooOldState ->
                Toast.makeText(requireContext(), R.string.wellness_age_requirements_old, Toast.LENGTH_LONG).show()

            ValdaRiaViewModel.ValidState -> {
                viewModel.saveValdaRia(lastVisionCheck = viewModel.getSelectedDateText())
            }
        }
    }

    private fun openDatePicker() {
        // The picker opens at the year the view model currently holds.
        MonthYearPickerDialog.show(this, viewModel.getBirthYear(), object : MonthYearPickerDialog.OnDateSetListener {
            override fun onDateSet(month: Int, year: Int) {
                viewModel.setBirthMonth(month)
                viewModel.setBirthYear(year)
                val c = Calendar.getInstance()
                // The day is set to 1 before the month, so a lenient Calendar cannot roll over;
                // for example, on day 31, choosing MONTH 1 (February) would otherwise move the
                // date into March.
                c.set(Calendar.DAY_OF_MONTH, 1)
                // Calendar.MONTH counts from 0, and the dialog's month is used as is, matching
                // what applyLastVisionCheck passes to setBirthMonth.
                c.set(Calendar.MONTH, month)
                c.set(Calendar.YEAR, year)
                binding.titleText.text = DateTimes.formatMonthYearFromMillis(c.timeInMillis)
            }
        })
    }

    private fun updateSaveEnabled() {
        // TextUtils.isEmpty checks only for null or zero length, so any shown text, even
        // whitespace, enables Save.
        binding.retryButton.isEnabled = !TextUtils.isEmpty(binding.titleText.text.toString())
    }

    private fun collectSavedState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.valdaRiaFlow.collectLatest { applyLastVisionCheck(it) }
        }
        viewModel.observeValdaRia()
    }

    private fun applyLastVisionCheck(profile: ValdaRia) {
        profile.lastVisionCheck?.let { lastVisionCheck ->
            // Stored as "year-month" with a 1-based month
            val parts = lastVisionCheck.split("-")
            if (parts.size == 2) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.YEAR, parts[0].toInt())
                calendar.set(Calendar.MONTH, parts[1].toInt() - 1)

                // Year and month are read back from the calendar, so the 0-based month matches
                // what onDateSet stores.
                viewModel.setBirthYear(calendar.get(Calendar.YEAR))
                viewModel.setBirthMonth(calendar.get(Calendar.MONTH))

                binding.titleText.text = DateTimes.formatMonthYearFromMillis(calendar.timeInMillis)
                // Re-evaluates Save now that titleText shows the restored date.
                updateSaveEnabled()
            }
        }
    }
}
