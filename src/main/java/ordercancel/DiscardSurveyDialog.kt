/*
 * Shows a full-screen bottom sheet that lists cancellation reasons from ReasonsAdapter and returns
 * the user's answers to the fragment that opened it. Each tap or accepted text edit in the list
 * calls back into onReasonSelected, which enables the submit button only while at least one row is
 * checked. Submitting puts the checked reasons and the free text into a bundle under the
 * order-cancellation request key with result code 17, then dismisses. Closing dismisses without
 * setting a result.
 */
package ordercancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.acuvue.consumer.data.models.OrderCancellationReasonContainer
import app.compat.BundleUtils
import app.results.FragmentResults
import app.ui.binding.ListStateBinding
import app.ui.widgets.SpacingItemDecoration2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

/**
 * Order cancellation discard survey dialog - displays a list of reasons for discarding the order.
 */
class DiscardSurveyDialog : BaseBottomSheetDialog() {

    /**
     * Assigned in onCreateView and null before that, so the safe calls in onReasonSelected do
     * nothing if it runs earlier.
     */
    private var binding: ListStateBinding? = null

    /**
     * The adapter is built the first time adapter is read, which normally happens when
     * onCreateView attaches it to the list.
     */
    private val lazyAdapter = lazy { createAdapter() }
    private val adapter by lazyAdapter

    private fun createAdapter(): ReasonsAdapter {

        return ReasonsAdapter { position ->

            onReasonSelected(position)
        }
    }

    /**
     * The adapter has already flipped the row's flag before calling this, so the check sees the
     * tap's effect. For example, checking one reason enables the button, and unchecking it again
     * disables it.
     */
    private fun onReasonSelected(position: Int) {

        logEvent("C2C_Order_Discard_Survey")

        val checkedItems = adapter.getCheckedItems()

        binding?.retryButton?.isEnabled = checkedItems.isNotEmpty()
    }

    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN
    override fun isDismissibleByDrag(): Boolean = true


    companion object {

        fun show(fragment: Fragment) {
            DiscardSurveyDialog()
                .show(fragment.childFragmentManager, DiscardSurveyDialog::class.java.simpleName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ListStateBinding.inflate(inflater, container, false).apply {
            setViewModel(this@DiscardSurveyDialog)
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        binding?.recyclerView?.addItemDecoration(
            SpacingItemDecoration2(
                resources.getDimensionPixelSize(R.dimen.standard_single_side_border)
            )
        )

        binding?.recyclerView?.adapter = adapter

        // The non-null assertion holds because binding was assigned a few statements above.
        return binding!!.root
    }

    /**
     * A null view, or an id other than the two handled, does nothing.
     */
    fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnClose -> {

                logEvent("C2C_Discard_Survey_Close")

                dismiss()
            }
            R.id.retryButton -> {

                logEvent("C2C_Discard_Survey_Submit")

                // Code 17 marks a submitted survey. OrderCancelDialog sends 16 under the same
                // request key.
                sendResult(
                    17,
                    adapter.getSelectedReasons(),
                    adapter.getTextReasonText()
                )

                dismiss()
            }
        }
    }

    /**
     * Send result to request caller.
     */
    fun sendResult(
        responseCode: Int,
        reasonItems: OrderCancellationReasonContainer,
        textItem: String
    ) {

        // The request key is the same one OrderCancelDialog uses, so one listener receives both
        // dialogs' results and tells them apart by the value under ORDER_CANCELLATION_RESULT_KEY.
        FragmentResults.setResult(
            this,
            "ORDER_CANCELLATION_REQUEST_KEY",
            BundleUtils.toBundle(
                "ORDER_CANCELLATION_RESULT_KEY" to responseCode,
                "ORDER_CANCELLATION_SELECTED_REASON" to reasonItems,
                "ORDER_CANCELLATION_TEXT" to textItem,
            )
        )
    }

}
