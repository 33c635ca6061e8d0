/*
 * A bottom sheet that cannot be dragged away shows a points count and an end date, which the
 * companion show method packs into the fragment arguments together with a notification id. The
 * getters read those arguments again on each access instead of caching them in fields. A click on
 * one of the three handled views posts a numeric code and the notification id under
 * "HOME_REQUEST_KEY", then closes the sheet.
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
import app.brand.DateTimes
import app.ui.binding.ButtonBaseBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class AecPointsDialog : BaseBottomSheetDialog() {

    /**
     * Falls back to 0 when arguments are absent, and getInt itself gives 0 for a missing key.
     */
    private val aecPoints: Int
        get() = arguments?.getInt("AEC_POINTS") ?: 0

    private val endDate: String
        get() {
            val endDate = arguments?.getString("END_DATE")
            // A null or empty date yields "" without calling the formatter. Only a non-empty
            // string is passed to DateTimes.formatDateRu.
            return if (!TextUtils.isEmpty(endDate)) DateTimes.formatDateRu(endDate)!! else ""
        }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonBaseBinding.inflate(inflater, container, false)

        // Gives the layout this dialog as its handler, along with the count and date label it
        // displays.
        binding.setHandler(this)
        binding.setCount(this.aecPoints)
        binding.setLabel(this.endDate)

        return binding.root
    }

    fun sendResult(responseCode: Int) {
        // The notification id is null here if arguments are missing, and bundleOf stores it as
        // null.
        val result = bundleOf(
            "HOME_RESULT_KEY" to responseCode,
            "RES_ANNUAL_EYE_CHECK_POPUP_NOTIFICATION_ID" to
                    arguments?.getString("NOTIFICATION_ID")
        )
        // Delivered through the parent fragment manager, so a listener registered there for
        // "HOME_REQUEST_KEY" receives the code.
        setFragmentResult("HOME_REQUEST_KEY", result)
    }

    fun onClick(v: View) {
        // Result codes are handled by the home screen
        when (v.id) {
            // The result is sent before dismiss in each branch. Ids not listed send nothing and
            // leave the sheet open.
            R.id.btnLogin -> {
                sendResult(16)
                dismiss()
            }

            R.id.btnLensScan -> {
                sendResult(17)
                dismiss()
            }

            R.id.iv_close -> {
                sendResult(36)
                dismiss()
            }
        }
    }

    companion object {
        fun show(fragment: Fragment, aecPoints: Int, endDate: String, notificationId: String) {
            val dialog = AecPointsDialog()

            val args = Bundle()
            args.putInt("AEC_POINTS", aecPoints)
            args.putString("END_DATE", endDate)
            args.putString("NOTIFICATION_ID", notificationId)
            dialog.arguments = args

            // Shown on the caller's parent fragment manager, which is the manager that sendResult
            // posts to.
            dialog.show(fragment.parentFragmentManager, AecPointsDialog::class.java.simpleName)
        }
    }
}
