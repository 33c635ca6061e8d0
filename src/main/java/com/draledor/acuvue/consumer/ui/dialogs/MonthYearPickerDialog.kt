/*
 * Puts two NumberPickers side by side in an AlertDialog and reports their values on OK. The year
 * picker's change listener resizes the month range, so a month after the current one cannot be
 * picked in the current year. minYear travels in the arguments, and the listener only in a field.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.draledor.acuvue.consumer.R
import java.util.Calendar

/**
 * Picks a month and a year, from January of minYear up to the current month. The month handed
 * to the listener is 0-based, like Calendar.MONTH.
 */
class MonthYearPickerDialog : DialogFragment() {

    /** Told the chosen month (0-based) and year when the user confirms. */
    interface OnDateSetListener {
        fun onDateSet(month: Int, year: Int)
    }

    /**
     * Kept only in this field, not in the arguments; while it is null, OK reports nothing.
     */
    private var listener: OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // A missing argument defaults to the current year, and a later year is lowered to it: in
        // year Y, a minYear of Y+3 becomes Y, leaving one year to pick.
        val minYear = requireArguments().getInt(KEY_MIN_YEAR, currentYear).coerceAtMost(currentYear)
        val monthPicker = NumberPicker(requireContext()).apply {
            minValue = 0
            // Starts capped at the current month because the year picker starts on the current
            // year; in April (3) the months run 0 to 3.
            maxValue = now.get(Calendar.MONTH)
            // The array needs an entry for every month the picker can reach, up to index 11 once a
            // past year is chosen.
            displayedValues = resources.getStringArray(R.array.months)
            value = now.get(Calendar.MONTH)
        }
        val yearPicker = NumberPicker(requireContext()).apply {
            minValue = minYear
            maxValue = currentYear
            value = currentYear
            // Without wrapping, scrolling past currentYear does not jump back to minYear.
            wrapSelectorWheel = false
            // Widens to all twelve months (0 to 11) for a past year and narrows again for the
            // current one; NumberPicker lowers a selected month above the new maximum to that
            // maximum.
            setOnValueChangedListener { _, _, year ->
                monthPicker.maxValue = if (year == currentYear) now.get(Calendar.MONTH) else 11
            }
        }
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            // Zero width with equal weights splits the row evenly between the two pickers.
            addView(monthPicker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(yearPicker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Values are read when OK is pressed, so the reported pair is what the pickers show at
        // that moment; cancel has no listener and only closes.
        return AlertDialog.Builder(requireContext())
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDateSet(monthPicker.value, yearPicker.value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val KEY_MIN_YEAR = "KEY_MIN_YEAR"

        /**
         * Shown through the fragment's childFragmentManager, so the dialog belongs to that
         * fragment and is destroyed with it.
         */
        fun show(fragment: Fragment, minYear: Int, listener: OnDateSetListener) {
            MonthYearPickerDialog().apply {
                arguments = Bundle().apply { putInt(KEY_MIN_YEAR, minYear) }
                this.listener = listener
            }.show(fragment.childFragmentManager, MonthYearPickerDialog::class.java.simpleName)
        }
    }
}
