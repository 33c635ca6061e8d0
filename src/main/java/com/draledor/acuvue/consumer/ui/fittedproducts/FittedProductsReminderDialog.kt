/*
 * Shows a bottom sheet that asks whether to set a reminder and cannot be closed by dragging. The
 * inflated binding gets the dialog itself as its item, and its buttons call onClick. "Later" logs
 * an event and dismisses. "Remind me" logs, dismisses and posts a result bundle to whoever listens
 * on the request key. The companion show method is the entry point.
 */
package com.draledor.acuvue.consumer.ui.fittedproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import androidx.core.os.bundleOf
import app.ui.binding.FittedProductsBinding
import results.FragmentResults

class FittedProductsReminderDialog : BaseBottomSheetDialog() {

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    /**
     * Returning false keeps drag gestures from closing the sheet, so the buttons are the intended
     * way out.
     */
    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FittedProductsBinding.inflate(inflater, container, false)
        // Gives the layout this dialog so its click bindings can reach onClick.
        binding.setItem(this)
        return binding.root
    }

    // Click handler for the layout's buttons
    fun onClick(v: View) {
        when (v.id) {
            R.id.later_button -> {
                logEvent("RemindPushClose")
                dismiss()
            }
            R.id.remind_me_button -> {
                logEvent("RemindPushSet")
                dismiss()
                // Only this branch sets a result, REMINDER_RESULT_KEY = 1 under
                // "REMINDER_REQUEST_KEY", so a listener that gets nothing should treat the sheet
                // as declined.
                FragmentResults.setResult(
                    this,
                    "REMINDER_REQUEST_KEY",
                    bundleOf("REMINDER_RESULT_KEY" to 1)
                )
            }
        }
    }

    companion object {

        fun show(fragment: Fragment) {
            val dialog = FittedProductsReminderDialog()
            // Uses the caller's parentFragmentManager, so the sheet is added beside that fragment
            // rather than as its child, tagged with the class simple name.
            dialog.show(fragment.parentFragmentManager, FittedProductsReminderDialog::class.java.simpleName)
        }
    }
}
