package com.draledor.acuvue.consumer.ui.clicktocollect.check

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.OrderDetailFragment
import app.order.dialogs.OrderResultDialog
import app.order.pellano.PellaNoFragment
import app.orders.ui.MyOrdersFragment
import app.orders.ui.ProductsFragment
import app.rewards.RewardsDialogFragment
import app.store.LocatorScreens
import app.storelocator.StoreLocatorFragment
import app.ui.binding.CheckOrderBinding
import app.ui.binding.GuidedListBinding
import app.ui.binding.MapSearchBinding
import app.ui.binding.RenneNixItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import com.draledor.acuvue.consumer.ui.dialogs.ConfirmationDialog2
import com.draledor.acuvue.consumer.ui.dialogs.ItemDialog
import com.draledor.acuvue.consumer.ui.dialogs.PromoCodesFragment
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import voucher.VoucherItem

/**
 * Jobs 46 and 47: two packs, a pickup store from the map and no discount are checked and become an
 * order whose detail follows and which My orders lists; the server's four refusals each give their dialog.
 */
@RunWith(RobolectricTestRunner::class)
class C2CCheckOrderTest {

    @Test
    fun thePickupMapListsTheStoresThatTakeOrders() {
        val activity = C2COrderFlow.cart("1DAM", 2)
        val stores = DataBindingUtil.getBinding<MapSearchBinding>(activity.shown<StoreLocatorFragment>().requireView())!!.resultsList

        // The three stores that take orders, and the list's footer, under the map's title.
        assertEquals(4, stores.adapter!!.itemCount)
        assertEquals(emptyList<String>(), Screens.blankLines(activity.shown<StoreLocatorFragment>().requireView()))
        C2COrderFlow.laidOut(stores).getChildAt(0)!!.performClick()
        C2COrderFlow.idle(1)
        assertNotNull(activity.shown<C2CDiscountForOrderFragment>())
    }

    @Test
    fun twoPacksCheckedAtAPickupStoreBecomeAnOrderListedInMyOrders() {
        val (home, cart) = C2COrderFlow.fromLauncher()
        val check = C2COrderFlow.checked("1DAM", 2, start = cart)
        // The positions list laid out as on screen: one row of two packs, which the next frame fills.
        val positions = C2COrderFlow.laidOut(check.binding<CheckOrderBinding>().itemsRecyclerView)
        assertEquals(1, positions.childCount)
        val position = DataBindingUtil.getBinding<RenneNixItemBinding>(positions.getChildAt(0)!!)!!
        C2COrderFlow.idle(1)
        assertEquals(check.getString(R.string.amount_units, "2"), position.amountView.text.toString())
        assertTrue(position.descriptionText.text.isNotEmpty())

        C2COrderFlow.submit(check)

        val detail = cart.shown<OrderDetailFragment>()
        // The detail shows over the check and takes every finger on it: none reaches the check's Place order beneath.
        assertFalse(LoginKit.reaches(check.requireView().findViewById(R.id.submit)!!))
        assertEquals(View.VISIBLE, detail.requireView().findViewById<View>(R.id.cancelButton)!!.visibility)
        // The order is not confirmed yet: the detail says so in a notice, a text that takes no finger, not a button.
        val notice = detail.requireView().findViewById<TextView>(R.id.directionsButton_200)!!
        assertTrue(notice.isShown && notice.text.toString() == check.getString(R.string.c2c_order_needs_confirmation_message))
        assertTrue(notice !is Button && !notice.isClickable)
        assertEquals(emptyList<String>(), Screens.blankLines(detail.requireView()))
        val number = TestBackend.graphQl("{ ordersByAuthId { systemId } }")["ordersByAuthId"].asJsonArray.last().asJsonObject["systemId"].asString
        SignedInHome.touch(home.window.decorView.allViews.first { it.id == R.id.mViewOrdersButton && it.isShown })
        val listed = {
            val orders = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<MyOrdersFragment>()?.singleOrNull()?.view
            val list = orders?.let { C2COrderFlow.laidOut(it.findViewById(R.id.ordersList)!!) }
            list != null && (0 until list.childCount).any { DataBindingUtil.getBinding<GuidedListBinding>(list.getChildAt(it)!!)!!.secondaryText!!.contains(number) }
        }
        LoginKit.idleUntil(done = listed)
        assertTrue(listed())
        // Its detail opens over My orders and takes every finger on it: none reaches My orders' Order lenses beneath.
        val orders = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single().requireView()
        val list = orders.findViewById<RecyclerView>(R.id.ordersList)!!
        SignedInHome.touch((0 until list.childCount).map { list.getChildAt(it)!! }.first { DataBindingUtil.getBinding<GuidedListBinding>(it)!!.secondaryText!!.contains(number) })
        SignedInHome.settle(1)
        assertFalse(LoginKit.reaches(orders.findViewById(R.id.order)!!))
    }

    /** On the smallest phone the cart, the discount and check steps and, after a finger on Place order, the new order's detail (which scrolls) are read whole. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneEachOrderStepAndTheNewOrdersDetailAreReadWhole() {
        val cart = C2COrderFlow.opened()
        assertEquals(emptyList<String>(), Screens.cutOff(cart.shown<PellaNoFragment>().requireView()))
        C2COrderFlow.discountStep("1DAM", 1, cart)
        val discount = cart.shown<C2CDiscountForOrderFragment>()
        assertEquals(emptyList<String>(), Screens.cutOff(discount.requireView()))
        SignedInHome.tap(discount, R.id.continue_button)
        C2COrderFlow.idle(1)
        val check = cart.shown<C2CCheckOrderFragment>()
        assertEquals(emptyList<String>(), Screens.cutOff(check.requireView()))

        SignedInHome.tap(check, R.id.submit)
        C2COrderFlow.idle()
        assertEquals(emptyList<String>(), Screens.cutOff(cart.shown<OrderDetailFragment>().requireView()))
    }

    @Test
    fun thePointsTheStoreLinkAndThePositionsHeaderOpenTheirScreens() {
        val check = C2COrderFlow.checked("1DAM", 2)
        val fragments = (check.requireActivity() as C2COrderActivity).supportFragmentManager
        val before = fragments.fragments.toSet()

        SignedInHome.tap(check, R.id.available_rewards)
        C2COrderFlow.idle(1)
        val points = fragments.findFragmentByTag(RewardsDialogFragment::class.java.simpleName) as RewardsDialogFragment
        assertEquals(emptyList<String>(), Screens.blankLines(points.requireView()))
        SignedInHome.tap(points, R.id.closeButton_18c)
        C2COrderFlow.idle(1)
        assertFalse(points.isAdded)

        SignedInHome.tap(check, R.id.btn_store)
        C2COrderFlow.idle(1)
        val map = fragments.fragments.filterIsInstance<StoreLocatorFragment>().single { it !in before }
        // The map shows over the check screen: a finger on its back leads back to it.
        SignedInHome.touch(DataBindingUtil.getBinding<MapSearchBinding>(map.requireView())!!.backButton)
        C2COrderFlow.idle(1)
        assertFalse(map.isAdded)

        SignedInHome.tap(check, R.id.header_positions)
        C2COrderFlow.idle(1)
        assertTrue(fragments.fragments.any { it is PellaNoFragment && it !in before })
    }

    /** The sample account's 300 discount chosen on the discount step: the check shows it applied and offers no other. */
    @Test
    fun aChosenDiscountIsAppliedAndNoLongerOffered() {
        val activity = C2COrderFlow.discountStep("1DAM", 2, C2COrderFlow.opened(SignedInHome.PHONE))
        val vouchers = C2COrderFlow.laidOut(activity.shown<C2CDiscountForOrderFragment>().requireView().findViewById(R.id.vouchersList)!!)
        (0 until vouchers.childCount).map { vouchers.getChildAt(it)!! }.first { row -> LocatorScreens.views(row, TextView::class.java).any { "300" in it.text } }.performClick()
        C2COrderFlow.idle(1)

        val check = activity.shown<C2CCheckOrderFragment>().requireView()
        assertTrue(check.findViewById<View>(R.id.btn_change_discount)!!.isShown)
        assertFalse(check.findViewById<View>(R.id.btn_use_voucher)!!.isShown)
        // The check shows no blank line, and each of its buttons acts.
        assertEquals(emptyList<String>(), Screens.blankLines(check))
        assertTrue(check.touchables.filter { it is Button }.all { it.hasOnClickListeners() })
        // Change discount opens the step over the check again; a finger on it reaches no Place order beneath.
        SignedInHome.touch(check.findViewById(R.id.btn_change_discount)!!)
        C2COrderFlow.idle(1)
        assertFalse(LoginKit.reaches(check.findViewById(R.id.submit)!!))
    }

    @Test
    fun aStoreThatTakesNoOrdersGivesTheGeneralErrorDialog() {
        val check = C2COrderFlow.checked("1DAM", 2, "MSK002")
        C2COrderFlow.submit(check)
        assertNotNull(check.childFragmentManager.findFragmentByTag(ConfirmationDialog2::class.java.simpleName))
    }

    @Test
    fun aVoucherForMorePacksThanOrderedGivesItsDialog() {
        val check = C2COrderFlow.checked("1DAM", 2, "MSK001")
        check.viewModel.setVoucherFromItem(VoucherItem.ImageVoucherItem(Voucher().apply { setName("threePacksGift") }, null))
        C2COrderFlow.submit(check)
        assertNotNull(check.childFragmentManager.findFragmentByTag(PromoCodesFragment::class.java.simpleName))
    }

    @Test
    fun aSolutionAtAStoreWithoutASolutionsContractGivesItsDialog() {
        val check = C2COrderFlow.checked("ARL", 1, "MSK003")
        C2COrderFlow.submit(check)
        // It says what stops the order.
        val dialog = (check.childFragmentManager.findFragmentByTag(ItemDialog::class.java.simpleName) as ItemDialog).dialog as android.app.AlertDialog
        assertEquals(check.getString(R.string.c2c_store_no_solutions), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun threeSolutionPacksGiveTheOverLimitDialog() {
        val check = C2COrderFlow.checked("ARL", 3, "MSK001")
        C2COrderFlow.submit(check)
        assertEquals(emptyList<String>(), Screens.blankLines(check.parentFragmentManager.findFragmentByTag(OrderResultDialog::class.java.simpleName)!!.requireView()))
    }

    /** An account's own (its gift voucher is used by the order): three lens packs with the voucher and a solution pack, on a phone's height. */
    @Test
    @Config(qualifiers = "h851dp")
    fun anOrdersDetailShowsNoBlankLineUnderItsDiscountOrItsSolution() {
        val cart = C2COrderFlow.opened("79001232903")
        SignedInHome.touch(C2COrderFlow.shownRow(cart, "ARL").findViewById(R.id.sixthImage)!!)
        val check = C2COrderFlow.checked("1DAM", 3, "MSK001", cart)
        check.viewModel.setVoucherFromItem(VoucherItem.ImageVoucherItem(Voucher().apply { setName("threePacksGift") }, null))
        C2COrderFlow.submit(check)
        val detail = cart.shown<OrderDetailFragment>().requireView()
        assertEquals(2, C2COrderFlow.laidOut(detail.findViewById(R.id.servicesList)!!).childCount)
        C2COrderFlow.idle(1)
        assertEquals(emptyList<String>(), Screens.blankLines(detail))
    }
}
