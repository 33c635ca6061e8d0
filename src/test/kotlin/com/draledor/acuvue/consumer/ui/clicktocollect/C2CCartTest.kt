package com.draledor.acuvue.consumer.ui.clicktocollect

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.dialogs.RenneNixDialog
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import voucher.ItemType

/** Job 45: the click-to-collect cart lists the account's fitted packs and takes at most 10 of them. */
@RunWith(RobolectricTestRunner::class)
class C2CCartTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))


    private fun View.recyclers(): List<RecyclerView> =
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.recyclers() } else emptyList()) +
            listOfNotNull(this as? RecyclerView)

    private fun firstPackPlus(activity: C2COrderActivity): View {
        val list = activity.window.decorView.recyclers().first { (it.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.getChildAt(0)!!.findViewById(R.id.sixthImage)!!
    }

    private fun limitDialog(activity: C2COrderActivity) =
        activity.supportFragmentManager.findFragmentByTag(RenneNixDialog::class.java.simpleName)

    @Test
    fun tenPacksGoInTheCartAndAnEleventhIsRefused() {
        SampleAccount.signIn()
        val activity = Robolectric.buildActivity(C2COrderActivity::class.java).setup().get()
        idle()
        val plus = firstPackPlus(activity)

        repeat(10) { plus.performClick() }
        idle(1)
        assertNull(limitDialog(activity))

        plus.performClick()
        idle(1)

        assertNotNull(limitDialog(activity))
        val adapter = activity.window.decorView.recyclers().first { (it.adapter?.itemCount ?: 0) > 0 }.adapter as app.order.pellano.RenneNixAdapter
        assertEquals(10, adapter.lensesCount)
    }

    /** Jobs 46, 47: the discount step lists the sample account's vouchers; its points discount goes onto the order. */
    @Test
    fun theDiscountStepListsTheVouchersAndAppliesOne() {
        val activity = C2COrderFlow.discountStep("1DAM", 2, "79001234567")
        C2COrderFlow.idle()
        val list = C2COrderFlow.laidOut(activity.shown<C2CDiscountForOrderFragment>().requireView().findViewById(R.id.vouchersList)!!)
        val rows = (0 until list.childCount).map { list.getChildAt(it)!! }
        assertEquals(3, rows.size)

        rows.first { list.getChildViewHolder(it).itemViewType == ItemType.DISCOUNT.type }.performClick()
        C2COrderFlow.idle(1)

        assertEquals("discount300", activity.shown<C2CCheckOrderFragment>().viewModel.getVoucher()?.name)
    }
}
