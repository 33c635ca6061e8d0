/*
 * Confirmation dialog whose positive button dismisses it and starts a support phone call through
 * CallSupportHelper; the negative button only dismisses it. Tapping outside or pressing back also
 * cancels it. The companion show creates a fresh instance each time and adds it under the class's
 * simple name as tag. _nr_setTrace ignores the trace it is given, and onStart and onStop only call
 * through to super.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.faq.CallSupportHelper
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class ConfirmationDialog2 : DialogFragment(), TraceFieldInterface {
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder uses the host activity, so this must run while the fragment is attached.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.confirmation_dialog_title)
            .setMessage(R.string.confirmation_dialog_message)
            .setPositiveButton(R.string.confirmation_dialog_positive, object :DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    onConfirmClicked(dialog, which)
                }
            })
            .setNegativeButton(R.string.confirmation_dialog_negative, object :DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    onCancelClicked(dialog, which)
                }
            })
            .setCancelable(true)
        return builder.create()
    }

    /**
     * Dismiss the dialog and call support when the positive button is clicked.
     *
     * @param dialog - current dialog.
     * @param which  - selected button.
     */
    private fun onConfirmClicked(dialog: DialogInterface?, which: Int) {
        dismiss()
        // The call is started with the fragment's activity after dismiss has been requested.
        CallSupportHelper.callPhone(activity)
    }

    /**
     * Dismiss dialog when the negative button is clicked.
     *
     * @param dialog - current dialog.
     * @param which  - selected button.
     */
    private fun onCancelClicked(dialog: DialogInterface?, which: Int) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            ConfirmationDialog2().show(
                fragmentManager, ConfirmationDialog2::class.java.getSimpleName()
            )
        }
    }
}
