/*
 * Shows a cancelable alert with one message and two buttons. Either button dismisses the dialog
 * and posts the same fragment result, and the positive one also starts a support call before
 * posting. show() creates the fragment and attaches it.
 */
package app.onboarding

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import app.compat.BundleUtils
import app.faq.CallSupportHelper
import results.FragmentResults

@Instrumented
class OnboardingDialogFragment : DialogFragment(), TraceFieldInterface {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press or an outside tap cancels without running either listener, so no result is
        // posted in that case.
        return AlertDialog.Builder(activity)
                .setMessage(R.string.onboarding_dialog_message)
                .setPositiveButton(R.string.onboarding_dialog_positive, { _, _ -> dismiss(); CallSupportHelper.callSupport(activity); sendResult() })
                .setNegativeButton(R.string.onboarding_dialog_negative) { _, _ -> dismiss(); sendResult() }
                .setCancelable(true)
                .create()
    }

    private fun sendResult() {
        // Both buttons post 1001 under ONBOARDING_RESULT_KEY, so a listener on
        // ONBOARDING_REQUEST_KEY cannot tell which button was pressed.
        FragmentResults.setResult(this, "ONBOARDING_REQUEST_KEY",
                BundleUtils.bundleOf("ONBOARDING_RESULT_KEY" to 1001))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    // Required by TraceFieldInterface; the trace is not used here
    override fun _nr_setTrace(trace: Trace?) {
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The class's simple name serves as the fragment tag.
            OnboardingDialogFragment().show(fragmentManager, OnboardingDialogFragment::class.java.simpleName)
        }
    }
}
