/*
 * Shows a non-draggable bottom sheet with a points count and a formatted end date, and reports
 * back to the caller which control the user tapped. The companion show call packs the points, end
 * date and notification id into the fragment arguments. onCreateView reads the first two through
 * the private getters and binds them together with the dialog itself. Each click branch posts a
 * fragment result under HOME_REQUEST_KEY, carrying a fixed code and the notification id, and then
 * dismisses.
 */
package app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding.ButtonsDialogBinding
import app.brand.DateTimes
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

/**
 * A [BaseBottomSheetDialog] class to display control visit points message.
 */
class CvPointsDialog : BaseBottomSheetDialog() {

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonsDialogBinding.inflate(inflater, container, false)
        binding.model = this
        binding.state = points
        binding.text = endDate

        return binding.root
    }

    /**
     * Falls back to 0 when there are no arguments, and Bundle.getInt also gives 0 for a missing
     * key.
     */
    private val points: Int
        get() = arguments?.getInt(KEY_CV_POINTS) ?: 0

    private val endDate: String
        get() {
            val dateStr = arguments?.getString(KEY_END_DATE)

            // A missing or empty date yields an empty string instead of being passed to the
            // formatter.
            return if (!TextUtils.isEmpty(dateStr)) {
                DateTimes.formatDateRu(dateStr)!!
            } else ""
        }

    fun onClick(v: View) {
        // Every branch sends its result before calling dismiss, and only close also logs an event;
        // for example, tapping buttonOne posts code 28.
        when (v.id) {
            R.id.close -> {
                sendPointsResult(25)
                logEvent("Notification_CVCloseButton")
                dismiss()
            }
            R.id.buttonOne -> {
                sendPointsResult(28)
                dismiss()
            }
            R.id.buttonTwo -> {
                sendPointsResult(29)
                dismiss()
            }
        }
    }

    fun sendPointsResult(responseCode: Int) {
        // The result holds two entries: the response code under HOME_RESULT_KEY, and the
        // notification id, which is null when the arguments lack it.
        val bundle = "HOME_RESULT_KEY" to responseCode
        val notificationId = arguments?.getString(KEY_NOTIFICATION_ID)
        // The request key must match a listener registered on the same FragmentManager that show
        // adds the dialog to, which is the calling fragment's parentFragmentManager.
        setFragmentResult("HOME_REQUEST_KEY", bundleOf(bundle, "RES_CONTROL_VISIT_POPUP_NOTIFICATION_ID" to notificationId))
    }

    companion object {
        private const val KEY_CV_POINTS = "CV_POINTS"
        private const val KEY_END_DATE = "END_DATE"
        private const val KEY_NOTIFICATION_ID = "NOTIFICATION_ID"

        /**
         * The values go into arguments rather than fields, so the framework restores them if the
         * dialog is recreated.
         */
        fun show(fragment: Fragment, points: Int, endDate: String, notificationId: String) {
            val dialog = CvPointsDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_CV_POINTS, points)
            bundle.putString(KEY_END_DATE, endDate)
            bundle.putString(KEY_NOTIFICATION_ID, notificationId)
            dialog.arguments = bundle

            dialog.show(fragment.parentFragmentManager, CvPointsDialog::class.java.simpleName)
        }
    }
}
