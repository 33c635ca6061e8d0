/*
 * Shows a non-draggable bottom sheet with two actions, each of which logs an event, posts a fixed
 * response code under HOME_REQUEST_KEY and dismisses. The dialog takes no arguments, so show needs
 * only the calling fragment.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding.HeaderBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

/**
 * A [BaseBottomSheetDialog] class to display purchase-in-time popup message.
 */
class PurchaseInTimePopupDialog : BaseBottomSheetDialog() {

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HeaderBinding2.inflate(inflater, container, false)
        binding.listener = this

        return binding.root
    }

    fun onClick(v: View) {
        // Close sends 9 and more sends 10; in both, the event is logged before the result is
        // posted.
        when (v.id) {
            R.id.close -> {
                logEvent("PurchaseInTimePopupClose")
                sendResult(9)
                dismiss()
            }
            R.id.more -> {
                logEvent("PurchaseInTimePopupMoreClick")
                sendResult(10)
                dismiss()
            }
        }
    }

    fun sendResult(responseCode: Int) {
        // Only the response code is included, so a listener reading the notification id key gets
        // null for this result.
        setFragmentResult("HOME_REQUEST_KEY", bundleOf("HOME_RESULT_KEY" to responseCode))
    }

    companion object {
        fun show(fragment: Fragment) {
            val dialog = PurchaseInTimePopupDialog()
            dialog.show(fragment.parentFragmentManager, PurchaseInTimePopupDialog::class.java.simpleName)
        }
    }
}
