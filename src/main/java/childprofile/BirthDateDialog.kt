/*
 * A full-screen bottom sheet for choosing a birth date inside a fixed window that ends one day
 * before today and starts 18 years before, plus one day. Tapping the title opens a range picker.
 * The picker's callback stores the picked millis in the dialog's calendar and writes the clamped
 * date, dot-formatted, into the title. A filled title enables submit, which posts result code 1
 * and the clamped millis, then dismisses.
 */
package childprofile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.brand.DateTimes
import app.common.showDateRangePicker
import app.results.FragmentResults
import app.ui.binding.CheckoutFormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize as DialogScreenType
import java.util.Calendar
import java.util.Locale

/**
 * Dialog used to show a calendar for users for select their birthday date
 */
class BirthDateDialog : BaseBottomSheetDialog() {

    companion object {
        /**
         * Computed once when the companion initialises, so the window stays fixed while the
         * process lives. Loaded on day D, minDate is D minus 18 years plus 1 day and keeps the
         * current time of day.
         */
        private val minDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, -18)
            add(Calendar.DAY_OF_MONTH, 1)
        }

        /**
         * Upper bound: D minus 1 day, so today and later dates can't be picked.
         */
        private val maxDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }

        fun show(fm: Fragment) {
            val calendarDialog = BirthDateDialog()
            calendarDialog.show(fm.parentFragmentManager, BirthDateDialog::class.java.simpleName)
        }
    }

    /**
     * Currently selected date
     */
    private val calendar = Calendar.getInstance(Locale("ru"))
    /**
     * Calendar is Comparable, so coerceIn returns the calendar or the nearer bound. The initial
     * calendar is now, which is after maxDate, so an untouched value clamps to maxDate.
     */
    private val clampedMillis: Long
        get() = calendar.coerceIn(minDate, maxDate).timeInMillis

    /**
     * The parameter shadows the field; onClick passes the field, so the callback mutates the
     * dialog's own selection.
     */
    private fun showDatePicker(calendar: Calendar) {
        showDateRangePicker(context, parentFragmentManager, calendar.timeInMillis, minDate.timeInMillis, maxDate.timeInMillis) { millis ->
            calendar.timeInMillis = millis
            binding.title.setText(
                DateTimes.formatDateDotted(
                    clampedMillis
                )
            )
        }
    }

    private lateinit var binding: CheckoutFormBinding
    override fun getExtraHeight(): Int {
        // Falls back to 0 extra pixels when the dialog has no context.
        val res = context?.resources
        return res?.getDimensionPixelSize(R.dimen.dialog_full_screen_extra_space) ?: 0
    }

    override fun getScreenSize(): DialogScreenType {
        return DialogScreenType.FULL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckoutFormBinding.inflate(inflater, container, false)
        binding.formState = this

        return binding.root
    }

    /**
     * The result bundle carries both the response code and the epoch-millis date.
     */
    fun sendResult(responseCode: Int, date: Long) {
        FragmentResults.setResult(
            this,
            "CHILD_PROFILE_CALENDAR_REQUEST_KEY",
            bundleOf(
                "CHILD_PROFILE_CALENDAR_RESULT_KEY" to responseCode,
                "CHILD_PROFILE_CALENDAR_BODY" to date
            )
        )
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                dismiss()
            }
            R.id.submit_button -> {
                // Sends the clamped value, not the raw calendar, so the result stays inside the
                // window.
                sendResult(1, clampedMillis)
                dismiss()
            }
            R.id.title -> {
                showDatePicker(calendar)
            }
        }
    }

    fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Submit stays disabled and the hint hidden until the title holds text.
        binding.submitButton.isEnabled = !TextUtils.isEmpty(binding.title.text)
        binding.hint.visibility = if (TextUtils.isEmpty(binding.title.text))
            View.GONE else View.VISIBLE
    }

}
