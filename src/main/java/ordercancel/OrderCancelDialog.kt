/*
 * Shows a full-screen bottom sheet that asks the user to confirm cancelling an order. Close and
 * back only dismiss. The cancel button posts result code 16 under the order-cancellation request
 * key and then dismisses, so the caller receives a result only on confirmation.
 */
package ordercancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compat.BundleUtils
import app.results.FragmentResults
import app.ui.binding.HomeHeaderBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

/**
 * Order cancellation dialog - asks the user to confirm the cancellation.
 */
class OrderCancelDialog : BaseBottomSheetDialog() {

    /**
     * Assigned in onCreateView, where the dialog itself is passed to the layout as its view model.
     */
    private var binding: HomeHeaderBinding? = null

    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN
    override fun isDismissibleByDrag(): Boolean = true


    companion object {

        fun show(fragment: Fragment) {
            OrderCancelDialog()
                .show(fragment.childFragmentManager, OrderCancelDialog::class.java.simpleName)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = HomeHeaderBinding.inflate(inflater, container, false).apply {
            setViewModel(this@OrderCancelDialog)
        }

        return binding!!.root
    }

    /**
     * Send result to request caller.
     */
    fun sendResult(responseCode: Int) {

        // The bundle carries only the result code. The listener shared with DiscardSurveyDialog
        // distinguishes the two dialogs by 16 versus 17.
        FragmentResults.setResult(
            this,
            "ORDER_CANCELLATION_REQUEST_KEY",
            BundleUtils.toBundle("ORDER_CANCELLATION_RESULT_KEY" to responseCode)
        )
    }

    /**
     * Each branch logs its own event name before dismissing. Ids other than these three are
     * ignored.
     */
    fun onClick(v: View) {

        when (v.id) {
            R.id.btnClose -> {

                logEvent("C2C_Order_Cancel_Close")

                dismiss()
            }
            R.id.btnBack -> {

                logEvent("C2C_Order_Cancel_Back")

                dismiss()
            }
            R.id.btnCancel -> {

                logEvent("C2C_Order_Cancel_Final")

                // Send response
                sendResult(16)

                dismiss()
            }
        }
    }

}
