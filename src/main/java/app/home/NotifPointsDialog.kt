/*
 * Shows a non-draggable bottom sheet whose bound content and outcome depend on a points count and
 * a has-fittings flag passed through the arguments. show stores both values plus a notification
 * id, and onCreateView binds the dialog, the points and the flag. On a click, the flag picks the
 * response code and the analytics event name. The code is posted with the notification id under
 * HOME_REQUEST_KEY, and the dialog then dismisses.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding.StatusItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

/**
 * A [BaseBottomSheetDialog] class to display control visit points message.
 */
class NotifPointsDialog : BaseBottomSheetDialog() {

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StatusItemBinding.inflate(inflater, container, false)
        binding.item = this
        // Missing arguments give 0 points here and, through hasFittings, a false flag.
        binding.index = arguments?.getInt(KEY_CV_POINTS) ?: 0
        binding.selected = hasFittings()

        return binding.root
    }

    private fun hasFittings() = arguments?.getBoolean(KEY_HAS_FITTINGS) ?: false

    fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                sendPointsResult(25)
                // The close code is 25 whatever the flag is; only the logged event name changes.
                logEvent(if (hasFittings()) "NotifPoints_CVSeeLensesClose" else "NotifPoints_CVSeePointsClose")
                dismiss()
            }
            R.id.name -> {
                // For example, with hasFittings true the tap sends 26 and logs
                // NotifPoints_CVSeeLenses; with false it sends 27 and logs the points event.
                sendPointsResult(if (hasFittings()) 26 else 27)
                logEvent(if (hasFittings()) "NotifPoints_CVSeeLenses" else "NotifPoints_CVSeePoints")
                dismiss()
            }
        }
    }

    fun sendPointsResult(responseCode: Int) {
        // Uses the same keys as CvPointsDialog.sendPointsResult, so a listener on HOME_REQUEST_KEY
        // reads results from both dialogs the same way.
        val bundle = "HOME_RESULT_KEY" to responseCode
        val notificationId = arguments?.getString(KEY_NOTIFICATION_ID)
        setFragmentResult("HOME_REQUEST_KEY", bundleOf(bundle, "RES_CONTROL_VISIT_POPUP_NOTIFICATION_ID" to notificationId))
    }

    companion object {
        private const val KEY_CV_POINTS = "CV_POINTS"
        private const val KEY_HAS_FITTINGS = "HAS_FITTINGS"
        private const val KEY_NOTIFICATION_ID = "NOTIFICATION_ID"

        fun show(fragment: Fragment, points: Int, hasFittings: Boolean, notificationId: String) {
            val dialog = NotifPointsDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_CV_POINTS, points)
            bundle.putBoolean(KEY_HAS_FITTINGS, hasFittings)
            bundle.putString(KEY_NOTIFICATION_ID, notificationId)
            dialog.arguments = bundle

            dialog.show(fragment.parentFragmentManager, NotifPointsDialog::class.java.simpleName)
        }
    }
}
