package ordercancel

import android.view.View
import androidx.databinding.DataBindingUtil
import app.order.OrderDetailFragment
import app.ui.binding.ItemReasonCheckBinding
import app.ui.binding.ListStateBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: a new order is cancelled from its detail with a ticked reason; Submit stays off until one is ticked. */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {

    /** Submits a new order, asks to cancel it from its detail and confirms: the reasons dialog. */
    private fun reasonsOfANewOrder(): Pair<OrderDetailFragment, DiscardSurveyDialog> {
        val check = C2COrderFlow.checked("1DAM", 1)
        C2COrderFlow.submit(check)
        val detail = (check.requireActivity() as C2COrderActivity).shown<OrderDetailFragment>()

        detail.requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        C2COrderFlow.idle(1)
        val confirm = detail.childFragmentManager.findFragmentByTag(OrderCancelDialog::class.java.simpleName) as OrderCancelDialog
        confirm.requireView().findViewById<View>(R.id.btnCancel)!!.performClick()
        C2COrderFlow.idle(1)
        return detail to detail.childFragmentManager.findFragmentByTag(DiscardSurveyDialog::class.java.simpleName) as DiscardSurveyDialog
    }

    private fun reasonRow(reasons: DiscardSurveyDialog, position: Int): ItemReasonCheckBinding =
        DataBindingUtil.getBinding(C2COrderFlow.laidOut(DataBindingUtil.getBinding<ListStateBinding>(reasons.requireView())!!.recyclerView).getChildAt(position)!!)!!

    @Test
    fun submitIsOffUntilAReasonIsTicked() {
        val (_, reasons) = reasonsOfANewOrder()
        val submit = reasons.requireView().findViewById<View>(R.id.retryButton)!!
        assertFalse(submit.isEnabled)

        reasonRow(reasons, 1).cardView.performClick()
        assertTrue(submit.isEnabled)
        // The ticked reason's box shows the tick once the next frame binds it.
        val ticked = reasonRow(reasons, 1)
        C2COrderFlow.idle(1)
        assertTrue(ticked.checkBox.isChecked)

        reasonRow(reasons, 1).cardView.performClick()
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aHighPriceReasonCancelsTheOrder() {
        val (detail, reasons) = reasonsOfANewOrder()
        val orderNumber = (detail.requireArguments().getSerializable("ORDER_STATE") as Order).orderNumber

        reasonRow(reasons, 1).cardView.performClick()
        reasons.requireView().findViewById<View>(R.id.retryButton)!!.performClick()
        C2COrderFlow.idle()

        assertEquals("CANCELED_BY_PATIENT", C2COrderFlow.orderStatus(orderNumber))
    }
}
