/*
 * Shows a bottom sheet warning that a bonus may be unavailable, and reports the user's choice. The
 * layout binding gets this dialog, and onClick logs an analytics event for each button. Only the
 * OK button posts a result, 1001 under the voucher request key, before the sheet closes.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.draledor.acuvue.consumer.R
import app.ui.binding.BonusDialogBinding
import results.FragmentResults

/**
 * Popup warning that a bonus may be unavailable
 */
class ContactLensHelpDialog : BaseBottomSheetDialog(), View.OnClickListener {

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    /**
     * provide the page view to display
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout gets this fragment through its binding variable, which is how its buttons can
        // reach onClick.
        val binding = BonusDialogBinding.inflate(inflater, container, false).apply {
            dialog = this@ContactLensHelpDialog
        }
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.okCTA -> {
                logEvent("C2CBonusMayUnavailablePopupOk")
                sendBonusResult()
                dismiss()
            }
            // Cancel posts no result, so the caller gets nothing on this path.
            R.id.cancelCTA -> {
                logEvent("C2CBonusMayUnavailablePopupClose")
                dismiss()
            }
        }
    }

    /**
     * Send result to parent
     */
    private fun sendBonusResult() {
        FragmentResults.setResult(
            this,
            "CHANGE_VOUCHER_REQUEST_KEY",
            bundleOf("CHANGE_BONUS_PRESSED" to 1001)
        )
    }

    companion object
}
