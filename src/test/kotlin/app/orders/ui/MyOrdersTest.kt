package app.orders.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.GuidedListBinding
import app.order.OrderDetailFragment
import app.rewards2.RewardsDialogFragment
import app.storelocator.StoreLocatorFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 48: the orders tab (shown while a control visit is open) lists the orders account's orders; a fulfilled one opens its detail and is repeated. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 3000)
    }

    private fun ordersTab(home: HomeActivity): MyOrdersFragment {
        val products = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        return products.childFragmentManager.fragments.filterIsInstance<MyOrdersFragment>().single()
    }

    @Test
    fun theOrdersTabBesideMyLensesShowsTheOrders() {
        TestApp.app.setDeepLink("myacuvue://screens/mylenses")
        val home = SignedInHome.start("79001230049")
        val products = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()

        SignedInHome.touch(products.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.view)
        SignedInHome.settle(1)

        assertEquals(1, products.requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem)
    }

    @Test
    fun aFulfilledOrderOpensItsDetailAndRepeatsIntoTheCart() {
        TestApp.app.setDeepLink("myacuvue://screens/preorders")
        val home = SignedInHome.start("79001230049")
        val list = laidOut(ordersTab(home).requireView().findViewById(R.id.ordersList)!!)
        val row = (0 until list.childCount).map { list.getChildAt(it)!! }
            .first { DataBindingUtil.getBinding<GuidedListBinding>(it)!!.secondaryText!!.contains("900048") }
        assertEquals(View.VISIBLE, DataBindingUtil.getBinding<GuidedListBinding>(row)!!.reorderButton.visibility)

        row.performClick()
        SignedInHome.settle(1)

        val detail = home.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single().requireView()
        val repeat = detail.findViewById<View>(R.id.shareButton)!!
        assertEquals(View.VISIBLE, repeat.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.callButton)!!.visibility)
        while (shadowOf(TestApp.app).nextStartedActivity != null) Unit
        SignedInHome.touch(repeat)
        val next = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(C2COrderActivity::class.java.name, next.component!!.className)
        assertEquals(OrderFlow.REPEAT, next.getSerializableExtra("ORDER_FLOW_KEY"))

        // Its points open the points sheet, its store the store's page.
        val screen = home.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        SignedInHome.tap(screen, R.id.pointsLayout)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.findFragmentByTag(RewardsDialogFragment::class.java.simpleName) != null)
        SignedInHome.tap(screen, R.id.storeLayout)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is StoreLocatorFragment })
    }
}
