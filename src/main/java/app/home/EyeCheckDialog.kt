/*
 * A bottom sheet that cannot be dragged away shows a points count, and it switches wording and
 * results on whether the user has fittings. The companion show method stores the count, the
 * fitting flag and a notification id in the arguments, and the getters read them back on each
 * access. Each handled click posts a code and the notification id under "HOME_REQUEST_KEY", logs
 * an analytics event chosen by the fitting flag, and dismisses the sheet.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding.ToolbarBaseBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class EyeCheckDialog : BaseBottomSheetDialog() {

    private val aecPoints: Int
        get() = arguments?.getInt("AEC_POINTS") ?: 0

    /**
     * Defaults to false when arguments are missing, so the no-fittings branches are used.
     */
    private val hasFittings: Boolean
        get() = arguments?.getBoolean("HAS_FITTINGS") ?: false

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ToolbarBaseBinding.inflate(inflater, container, false)

        // The points count is bound through the binding's layoutResource field and the fitting
        // flag through enabled.
        binding.toolbarModel = this
        binding.layoutResource = this.aecPoints
        binding.enabled = this.hasFittings

        return binding.root
    }

    fun sendResult(responseCode: Int) {
        val result = bundleOf(
            "HOME_RESULT_KEY" to responseCode,
            "RES_ANNUAL_EYE_CHECK_POPUP_NOTIFICATION_ID" to
                    arguments?.getString("NOTIFICATION_ID")
        )
        setFragmentResult("HOME_REQUEST_KEY", result)
    }

    fun onClick(v: View) {
        // Result codes are handled by the home screen
        when (v.id) {
            // Always sends 16, whatever the flag. Only the logged event name depends on
            // hasFittings.
            R.id.btnLogin -> {
                sendResult(16)
                logEvent(if (hasFittings) "NotifPoints_AnEyeCheckSeeLensesClose" else "NotifPoints_AnEyeCheckSeePointsClose")
                dismiss()
            }

            R.id.btnTitle -> {
                // With fittings this sends 21 and logs "...SeeLenses". Without fittings it sends
                // 22 and logs "...SeePoints". Ids not listed do nothing.
                sendResult(if (hasFittings) 21 else 22)
                logEvent(if (hasFittings) "NotifPoints_AnEyeCheckSeeLenses" else "NotifPoints_AnEyeCheckSeePoints")
                dismiss()
            }
        }
    }

    companion object {
        fun show(fragment: Fragment, aecPoints: Int, hasFittings: Boolean, notificationId: String) {
            val dialog = EyeCheckDialog()

            val args = Bundle()
            args.putInt("AEC_POINTS", aecPoints)
            args.putBoolean("HAS_FITTINGS", hasFittings)
            args.putString("NOTIFICATION_ID", notificationId)

            dialog.arguments = args

            // Using the parent manager keeps the dialog next to the caller and routes its result
            // to that manager.
            dialog.show(fragment.parentFragmentManager, EyeCheckDialog::class.java.simpleName)
        }
    }
}
