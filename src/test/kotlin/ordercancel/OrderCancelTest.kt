package ordercancel

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.order.OrderDetailFragment
import app.ui.binding.InputCardBinding
import app.ui.binding.ItemReasonCheckBinding
import app.ui.binding.ListStateBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import com.draledor.acuvue.consumer.ui.dialogs.ActionButton
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Job 49: a new order is cancelled from its detail with a ticked reason; Submit stays off until one is ticked; both sheets close. */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {

    /** Submits a new order: its detail. */
    private fun newOrder(): OrderDetailFragment {
        val check = C2COrderFlow.checked("1DAM", 1)
        C2COrderFlow.submit(check)
        return (check.requireActivity() as C2COrderActivity).shown<OrderDetailFragment>()
    }

    /** Asks to cancel the order from its detail: the confirmation sheet. */
    private fun confirmation(detail: OrderDetailFragment): OrderCancelDialog {
        SignedInHome.tap(detail, R.id.cancelButton)
        C2COrderFlow.idle(1)
        return detail.childFragmentManager.findFragmentByTag(OrderCancelDialog::class.java.simpleName) as OrderCancelDialog
    }

    /** The confirmation confirmed: the reasons sheet. */
    private fun reasons(detail: OrderDetailFragment): DiscardSurveyDialog {
        SignedInHome.tap(confirmation(detail), R.id.btnCancel)
        C2COrderFlow.idle(1)
        return detail.childFragmentManager.findFragmentByTag(DiscardSurveyDialog::class.java.simpleName) as DiscardSurveyDialog
    }

    private fun reasonRow(reasons: DiscardSurveyDialog, position: Int): ItemReasonCheckBinding =
        DataBindingUtil.getBinding(DataBindingUtil.getBinding<ListStateBinding>(reasons.requireView())!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!

    @Test
    fun submitIsOffUntilAReasonIsTicked() {
        val reasons = reasons(newOrder())
        val submit = reasons.requireView().findViewById<View>(R.id.retryButton)!!
        assertFalse(submit.isEnabled)

        SignedInHome.touch(reasonRow(reasons, 1).cardView)
        assertTrue(submit.isEnabled)
        // The ticked reason's box shows the tick once the next frame binds it.
        val ticked = reasonRow(reasons, 1)
        C2COrderFlow.idle(1)
        assertTrue(ticked.checkBox.isChecked)

        SignedInHome.touch(reasonRow(reasons, 1).cardView)
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aHighPriceReasonCancelsTheOrder() {
        val detail = newOrder()
        val reasons = reasons(detail)
        val orderNumber = (detail.requireArguments().getSerializable("ORDER_STATE") as Order).orderNumber

        SignedInHome.touch(reasonRow(reasons, 1).cardView)
        SignedInHome.tap(reasons, R.id.retryButton)
        C2COrderFlow.idle()

        assertEquals("CANCELED_BY_PATIENT", C2COrderFlow.orderStatus(orderNumber))
    }

    /** The order is cancelled, then the session ends before the profile refresh that follows: the loading sheet goes (it stayed). */
    @Test
    fun aFailedRefreshAfterTheCancellationEndsTheLoading() {
        val detail = newOrder()
        val activity = detail.requireActivity()
        val reasons = reasons(detail)
        val orderNumber = (detail.requireArguments().getSerializable("ORDER_STATE") as Order).orderNumber
        SignedInHome.touch(reasonRow(reasons, 1).cardView)
        // The click sends the cancellation at once; the main looper stands still until the stand-in has taken it.
        reasons.requireView().findViewById<View>(R.id.retryButton)!!.performClick()
        for (i in 0 until 100) if (C2COrderFlow.orderStatus(orderNumber) == "CANCELED_BY_PATIENT") break else Thread.sleep(100)
        TestApp.preferences().apply { setAccessToken("ended"); setRefreshToken("ended") }
        C2COrderFlow.idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(ActionButton::class.java.simpleName))
    }

    @Test
    fun bothSheetsCloseThroughTheirCloseIconsAndLeaveTheOrder() {
        val detail = newOrder()
        val orderNumber = (detail.requireArguments().getSerializable("ORDER_STATE") as Order).orderNumber
        val confirm = confirmation(detail)
        assertEquals(emptyList<String>(), Screens.blankLines(confirm.requireView()))
        SignedInHome.tap(confirm, R.id.btnClose)
        C2COrderFlow.idle(1)
        assertFalse(confirm.isAdded)

        val reasons = reasons(detail)
        assertEquals(emptyList<String>(), Screens.blankLines(reasons.requireView()))
        SignedInHome.tap(reasons, R.id.btnClose)
        C2COrderFlow.idle(1)

        assertFalse(reasons.isAdded)
        assertEquals("NEW", C2COrderFlow.orderStatus(orderNumber))
    }

    /** The free-text reason ticked with only spaces typed: Send is on, the stand-in refuses a cancellation without reasons, the order stays new and the error box says what failed. */
    @Test
    fun aRefusedCancellationSaysWhatFailed() {
        val detail = newOrder()
        val reasons = reasons(detail)
        val orderNumber = (detail.requireArguments().getSerializable("ORDER_STATE") as Order).orderNumber
        val list = DataBindingUtil.getBinding<ListStateBinding>(reasons.requireView())!!.recyclerView
        list.scrollToPosition(5)
        C2COrderFlow.idle(1)
        val text = { DataBindingUtil.getBinding<InputCardBinding>(list.findViewHolderForAdapterPosition(5)!!.itemView)!! }
        SignedInHome.touch(text().cardView)
        text().inputField.setText("   ")

        SignedInHome.tap(reasons, R.id.retryButton)
        C2COrderFlow.idle()

        assertEquals("NEW", C2COrderFlow.orderStatus(orderNumber))
        assertEquals(detail.getString(R.string.order_cancel_failed), ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
