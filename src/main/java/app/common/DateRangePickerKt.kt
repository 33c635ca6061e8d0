package app.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.draledor.acuvue.consumer.R
import java.util.Locale

/**
 * Shows a date picker dialog on the screen
 *
 * @param context Activity cast of a calling object if available
 * @param fragmentManager FragmentManager of a calling object
 * @param selection Initial selected date to highlight in picker
 * @param start First selectable date
 * @param end Last selectable date
 * @param onPositiveButtonClick date handler - when positive button is clicked
 */
fun showDateRangePicker(
    context: Context?,
    fragmentManager: FragmentManager,
    selection: Long,
    start: Long,
    end: Long,
    onPositiveButtonClick: (selection: Long) -> Unit
) {
    Locale.setDefault(Locale("ru"))

    val validators: ArrayList<CalendarConstraints.DateValidator> = arrayListOf(
        DateValidatorPointForward.from(start),
        DateValidatorPointBackward.before(end)
    )
    val validator = CompositeDateValidator.allOf(validators)
    // coerceIn throws if start is after end; for example, a selection before start becomes start.
    val resolvedSelection = selection.coerceIn(start, end) //make sure in limits
    val calendarConst = CalendarConstraints.Builder()
    calendarConst.setValidator(validator)
    calendarConst.setOpenAt(resolvedSelection)
    calendarConst.setStart(start)
    calendarConst.setEnd(end)

    // resolvedSelection is also the initial selection, so the picker never opens outside
    // start..end. A null context passes null button texts.
    val datePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
            .setCalendarConstraints(calendarConst.build())
            .setSelection(resolvedSelection)
            .setPositiveButtonText(context?.getString(R.string.calendar_night))
            .setNegativeButtonText(context?.getString(R.string.calendar_cancel))
            .build()

    // connect onPositiveButtonClick handler to the datePicker
    datePicker.addOnPositiveButtonClickListener { selection ->
        onPositiveButtonClick(selection!!)
    }

    // show the dialog
    datePicker.show(fragmentManager, null)
}

// Material 1.4 (the newest whose resources Debian's aapt reads) has no button-text setters on the
// date picker's builder: the picker keeps its own OK and Cancel texts.
private fun <S> MaterialDatePicker.Builder<S>.setPositiveButtonText(text: CharSequence?) = this

private fun <S> MaterialDatePicker.Builder<S>.setNegativeButtonText(text: CharSequence?) = this
