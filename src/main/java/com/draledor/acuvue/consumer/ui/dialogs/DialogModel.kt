/*
 * A bottom sheet at normal screen size whose inflated layout is bound to this dialog; each button
 * tap logs an analytics event and dismisses, and only the details button first posts a delete flag
 * as a fragment result.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.draledor.acuvue.consumer.R
import app.ui.binding.DialogBinding3 as DialogBinding

class DialogModel :
        BaseBottomSheetDialog(),
        View.OnClickListener {

    /**
     * Listeners on this request key always get the flag as true; the close button sends no result,
     * so the absence of a result means delete was not chosen.
     */
    private fun sendDeleteResult() {
        setFragmentResult(
            "DELETE_VOUCHER_REQ_KEY",
            bundleOf("DELETE_VOUCHER_RES" to true)
        )
    }

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBinding.inflate(inflater, container, false)
        binding.dialog = this
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> {
                logEvent("C2CRemovBonusPopupClose")
                dismiss()
            }
            R.id.btnDetails -> {
                logEvent("C2CRemovBonusPopupOk")
                sendDeleteResult()
                dismiss()
            }
        }
    }

    companion object
}
