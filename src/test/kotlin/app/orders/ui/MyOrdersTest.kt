package app.orders.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.store.LocatorScreens
import app.ui.binding.CardDetailBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.GuidedListBinding
import app.order.OrderDetailFragment
import app.rewards.RewardsDialogFragment
import app.storelocator.StoreLocatorFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.push.MyAcuvueFirebaseMessagingService
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart.homeFrom
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 48: the orders tab (shown while a control visit is open) lists the orders account's orders; a fulfilled one opens its detail and is repeated; a push about an order that needs the customer opens its sheet. */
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

    /** On a phone's height, where the store map's list has room under the map. */
    @Test
    @Config(qualifiers = "h851dp")
    fun aFulfilledOrderOpensItsDetailAndRepeatsIntoTheCart() {
        TestApp.app.setDeepLink("myacuvue://screens/preorders")
        val home = SignedInHome.start("79001230049")
        val list = laidOut(ordersTab(home).requireView().findViewById(R.id.ordersList)!!)
        val row = { (0 until list.childCount).map { list.getChildAt(it)!! }
            .first { DataBindingUtil.getBinding<GuidedListBinding>(it)!!.secondaryText!!.contains("900048") } }
        val shown = DataBindingUtil.getBinding<GuidedListBinding>(row())!!
        assertEquals(View.VISIBLE, shown.reorderButton.visibility)
        assertEquals("Repeat order", shown.reorderButton.text.toString())
        // The next frame writes the order's number and date to the row.
        SignedInHome.settle(1)
        assertEquals(home.getString(R.string.order_number, "900048"), shown.titleText.text.toString())
        assertEquals("01.12.2024", shown.subtitleText.text.toString())

        laidOut(list)
        // The orders tell their statuses in words, not only by a number or a date (other tests add orders to this account).
        val statuses = (0 until list.childCount).map { DataBindingUtil.getBinding<GuidedListBinding>(list.getChildAt(it))!!.statusText.text.replace(Regex("[^\\p{L} ]"), "").trim() }
        assertTrue(statuses.toString(), statuses.distinct().size > 1)
        row().performClick()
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
        // The map opens over the detail, its list showing the order's store.
        val map = home.supportFragmentManager.fragments.filterIsInstance<StoreLocatorFragment>().single().requireView()
        val stores = LocatorScreens.views(map, RecyclerView::class.java).single { it.adapter is storelist.StoreListAdapter2 }
        assertTrue("${stores.height} px", stores.isShown && stores.height > 0)
        assertTrue(LocatorScreens.views(stores, TextView::class.java).any { it.isShown && it.text.toString() == "Оптика на Тверской" })
        // A finger on the map's empty parts reaches nothing beneath: not the detail's Repeat order under it.
        SignedInHome.touch(repeat)
        assertEquals(null, shadowOf(TestApp.app).nextStartedActivity)

        // Its position row shows the pack's brand and amount.
        val position = DataBindingUtil.getBinding<CardDetailBinding>(laidOut(detail.findViewById(R.id.servicesList)!!).getChildAt(0)!!)!!
        SignedInHome.settle(1)
        assertEquals("2 X ", position.date.text.toString())
        assertTrue(position.title.text.toString(), position.title.text.isNotEmpty())
        // Its lens parameters read whole: the base curve its brand takes, then the power.
        val words = LocatorScreens.views(position.root, TextView::class.java).map { it.text.toString() }
        assertTrue(words.toString(), words.any { it.startsWith("Base curve 8.5, power") })
    }

    /** On the smallest phone order 900049's detail scrolls, its not-confirmed notice read whole, and its Cancel asks to confirm. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneAnUnconfirmedOrdersDetailIsReadWhole() {
        TestApp.app.setDeepLink("myacuvue://screens/preorders")
        val home = SignedInHome.start("79001230049")
        val list = ordersTab(home).requireView().findViewById<RecyclerView>(R.id.ordersList)!!
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            SignedInHome.settle(1)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { DataBindingUtil.getBinding<GuidedListBinding>(it)!!.secondaryText!!.contains("900049") }
        }
        SignedInHome.touch(row)
        SignedInHome.settle(1)
        val detail = home.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        assertTrue(detail.requireView().findViewById<View>(R.id.directionsButton_200)!!.isShown)
        assertEquals(emptyList<String>(), Screens.cutOff(detail.requireView()))

        SignedInHome.tap(detail, R.id.cancelButton)
        SignedInHome.settle(1)
        assertTrue(detail.childFragmentManager.findFragmentByTag(ordercancel.OrderCancelDialog::class.java.simpleName) != null)
    }

    /** The notification's intent of a push about order 902903, which the store needs the customer for. */
    private fun orderPush(key: String): Intent {
        Robolectric.buildService(MyAcuvueFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("uniqueKey" to key, "title" to "Заказ 902903", "message" to "Оптика ждёт вашего ответа",
                "clickUrl" to "myacuvue://screens/preorders", "payload" to "{\"c2cOrderId\":\"o-2903\"}")).build())
        val notifications = shadowOf(TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        return shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
    }

    /** The pushed order's sheet over the orders tab, once it shows. */
    private fun sheet(home: HomeActivity): com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment {
        fun shown() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment>().singleOrNull()?.takeIf { it.dialog?.isShowing == true }
        LoginKit.idleUntil(60) { shown() != null }
        return shown()!!
    }

    @Test
    fun anOrderPushOpensTheOrdersSheetWhoseCloseClosesItAndWhoseButtonShowsTheOrder() {
        TestBackend.start()
        SampleAccount.signIn("79001232903")
        // The app was used before the push came, and keeps the account's order from then.
        TestApp.app.setDeepLink("myacuvue://screens/preorders")
        val used = homeFrom(Intent(TestApp.app, SplashActivity::class.java))
        // The orders tab is added once the account's answer comes: wait for the tab, then for its orders.
        LoginKit.idleUntil { runCatching { ordersTab(used.get()).requireView().findViewById<RecyclerView>(R.id.ordersList)!!.adapter!!.itemCount }.getOrDefault(0) > 0 }
        used.pause().stop().destroy()

        val first = homeFrom(orderPush("order-2903-a"))
        val closed = sheet(first.get())
        assertTrue(closed.binding.titleText.text.isNotBlank() && closed.binding.subtitleText.text.isNotBlank())
        SignedInHome.touch(closed.dialog!!.findViewById<View>(R.id.iconView)!!)
        SignedInHome.settle(1)
        assertFalse(closed.isAdded)
        first.pause().stop().destroy()

        val home = homeFrom(orderPush("order-2903-b")).get()
        val confirmed = sheet(home)
        SignedInHome.touch(confirmed.binding.root.touchables.single { (it as? android.widget.Button)?.text == home.getString(R.string.confirm_order_show) })
        SignedInHome.settle(1)
        assertFalse(confirmed.isAdded)
        assertTrue(home.supportFragmentManager.fragments.any { it is OrderDetailFragment })
    }
}
