package com.draledor.acuvue.consumer.ui.clicktocollect

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.order.dialogs.OrderDiscardDialog
import app.order.dialogs.RenneNixDialog
import app.order.pellano.PellaNoFragment
import app.rennenix.ui.RenneNixParamsDialog
import app.rennolix.RenneNixDetailDialog
import app.rennolix.RenneNixListDialog
import app.ui.binding.CheckOrderBinding
import app.ui.binding.ParameterItemBinding
import app.ui.binding.ProductDetailsBinding
import app.ui.binding.RecyclerBinding
import app.ui.binding.RecyclerListBinding2
import app.ui.binding.SheetBinding
import com.draledor.acuvue.consumer.Screens
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cart.CartViewModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.check.basketPoints
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.AddProductForDiscountDialog
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import pricedetails.PriceDetailsFragment
import voucher.ItemType
import app.storelocator.StoreLocatorFragment

/**
 * Job 45: the click-to-collect cart lists the account's fitted packs and takes at most 10 of them;
 * a pack size and parameters chosen in their sheets stay with the pack the cart orders.
 */
@RunWith(RobolectricTestRunner::class)
class C2CCartTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))


    /** A finger on a button of the cart's first row as its list shows it (a changed row is bound anew). */
    private fun touchFirstRow(activity: C2COrderActivity, id: Int) =
        SignedInHome.touch(activity.findViewById<RecyclerView>(R.id.itemList)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)!!)

    /** The options a list shows whole, checked to be at least [count] side by side within its window: a finger reaches each at its centre without a swipe. */
    private fun sideBySide(list: RecyclerView, count: Int): List<View> {
        val shown = (0 until list.childCount).map(list::getChildAt).filter { it.left >= 0 && it.right <= list.width }
        val spans = shown.map { view -> IntArray(2).also { view.getLocationInWindow(it) }[0].let { it..it + view.width } }
        assertTrue(spans.toString(), shown.size >= count && spans.zipWithNext().all { (a, b) -> a.last <= b.first } && spans.all { it.first >= 0 && it.last <= list.rootView.width })
        return shown
    }

    /** The colour a view's words stand on: its own background's, or the nearest parent's. */
    private fun groundOf(view: View) = generateSequence(view) { it.parent as? View }.firstNotNullOf { (it.background?.current as? ColorDrawable)?.color }

    private fun limitDialog(activity: C2COrderActivity) =
        activity.supportFragmentManager.findFragmentByTag(RenneNixDialog::class.java.simpleName)

    @Test
    fun tenPacksGoInTheCartMinusTakesOneBackAndAnEleventhIsRefused() {
        SampleAccount.signIn()
        val activity = Robolectric.buildActivity(C2COrderActivity::class.java).setup().get()
        idle()
        val adapter = activity.findViewById<RecyclerView>(R.id.itemList)!!.adapter as app.order.pellano.RenneNixAdapter

        repeat(10) { touchFirstRow(activity, R.id.sixthImage) }
        idle(1)
        assertNull(limitDialog(activity))
        touchFirstRow(activity, R.id.seventhImage)
        assertEquals(9, adapter.lensesCount)

        repeat(2) { touchFirstRow(activity, R.id.sixthImage) }
        idle(1)

        assertNotNull(limitDialog(activity))
        assertEquals(10, adapter.lensesCount)
        // The sheet tells its limit and what to do.
        DataBindingUtil.getBinding<app.ui.binding.ToolbarBinding2>(limitDialog(activity)!!.requireView())!!.run { assertTrue(titleText.text.isNotBlank() && subtitleText.text.isNotBlank()) }

        // The limit sheet's "Other packs" takes a finger and closes it.
        SignedInHome.tap(limitDialog(activity)!!, R.id.action_brand_packs)
        idle(1)
        assertNull(limitDialog(activity))
    }

    /** Closing a cart that holds packs asks first; Leave clears the cart and closes the screen. */
    @Test
    fun closingACartWithPacksAsksAndLeaveClosesIt() {
        val (_, cart) = C2COrderFlow.fromLauncher()
        C2COrderFlow.row(cart, "1DAM").findViewById<View>(R.id.sixthImage)!!.performClick()
        // The cart shows no blank line, and each of its buttons acts.
        val screen = cart.shown<PellaNoFragment>().requireView()
        assertEquals(emptyList<String>(), Screens.blankLines(screen))
        assertTrue(screen.touchables.filter { it is Button || it is ImageButton }.all { it.hasOnClickListeners() })

        SignedInHome.touch(cart.findViewById(R.id.close_button)!!)
        idle(1)
        val sheet = cart.supportFragmentManager.findFragmentByTag(OrderDiscardDialog::class.java.simpleName)!!
        // The sheet asks its question above Continue and Leave.
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.titleText)!!.run { isShown && text.isNotBlank() })
        SignedInHome.tap(sheet, R.id.button_leave)
        idle(1)

        assertTrue(cart.isFinishing)
        assertEquals(0, ViewModelProvider(cart)[CartViewModel::class.java].getAmount2())
    }

    /** Turning the phone while the leave question is open: its Leave still clears the cart and closes the screen. */
    @Test
    fun leaveAfterTurningThePhoneStillClosesTheCart() {
        SampleAccount.signIn(C2COrderFlow.PHONE)
        val order = Robolectric.buildActivity(C2COrderActivity::class.java).setup()
        idle()
        C2COrderFlow.row(order.get(), "1DAM").findViewById<View>(R.id.sixthImage)!!.performClick()
        SignedInHome.touch(order.get().findViewById(R.id.close_button)!!)
        idle(1)

        val cart = order.recreate().get()
        idle(1)
        SignedInHome.tap(cart.supportFragmentManager.findFragmentByTag(OrderDiscardDialog::class.java.simpleName)!!, R.id.button_leave)
        idle(1)

        assertTrue(cart.isFinishing)
        assertEquals(0, ViewModelProvider(cart)[CartViewModel::class.java].getAmount2())
    }

    /** The cross-sale sheet of the cart's solution: a finger sets its packs and opens its pack sizes; Add to order puts them in the cart. */
    @Test
    fun theCrossSaleSheetsPlusMinusAndPackSizeTakeAFinger() {
        val activity = C2COrderFlow.opened()
        val cart = activity.shown<PellaNoFragment>()
        RenneNixDetailDialog.show(cart, cart.viewModel.findArlPack())
        idle(1)
        val sheet = activity.supportFragmentManager.findFragmentByTag(RenneNixDetailDialog::class.java.simpleName) as RenneNixDetailDialog
        val views = DataBindingUtil.getBinding<SheetBinding>(sheet.requireView())!!
        assertEquals(emptyList<String>(), Screens.blankLines(sheet.requireView()))

        repeat(2) { SignedInHome.touch(views.badge) }
        SignedInHome.touch(views.arrow)
        SignedInHome.touch(views.card)
        idle(1)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.requireView().findViewById<View>(R.id.bottomSheet)!!).state)
        // The sheet names its brand and shows the packs it adds.
        assertEquals(views.firstText!!, views.titleLabel.text.toString())
        assertEquals(String.format(sheet.getString(R.string.add_to_cart_title_packs_count), 2), views.count.text.toString())
        SignedInHome.tap(sheet, R.id.confirm)
        idle(1)

        // The sheet's fresh pack of one, two more and one less.
        assertEquals(2, cart.viewModel.getPellaNo().single { it.brandId == "ARL" }.amount)
    }

    /** Jobs 46, 47: the discount step lists the sample account's vouchers; its points discount goes onto the order. */
    @Test
    fun theDiscountStepListsTheVouchersAndAppliesOne() {
        val activity = C2COrderFlow.discountStep("1DAM", 2, C2COrderFlow.opened("79001234567"))
        C2COrderFlow.idle()
        val list = C2COrderFlow.laidOut(activity.shown<C2CDiscountForOrderFragment>().requireView().findViewById(R.id.vouchersList)!!)
        val rows = (0 until list.childCount).map { list.getChildAt(it)!! }
        assertEquals(3, rows.size)

        rows.first { list.getChildViewHolder(it).itemViewType == ItemType.DISCOUNT.type }.performClick()
        C2COrderFlow.idle(1)

        assertEquals("discount300", activity.shown<C2CCheckOrderFragment>().viewModel.getVoucher()?.name)
    }

    /** Job 47: a voucher whose rule asks for another product opens the product picker, whose Cancel closes it. */
    @Test
    fun aVoucherNeedingAnotherProductOpensThePickerWhoseCancelClosesIt() {
        val activity = C2COrderFlow.discountStep("1DAM", 2, C2COrderFlow.opened("79001234567"))
        C2COrderFlow.idle()
        val list = C2COrderFlow.laidOut(activity.shown<C2CDiscountForOrderFragment>().requireView().findViewById(R.id.vouchersList)!!)

        list.getChildAt(0)!!.performClick()
        C2COrderFlow.idle(1)
        val picker = activity.supportFragmentManager.findFragmentByTag(AddProductForDiscountDialog::class.java.simpleName)!!
        assertTrue(picker.requireView().findViewById<View>(R.id.view_13d)!!.performClick())
        C2COrderFlow.idle(1)

        assertFalse(picker.isAdded)
    }

    @Test
    fun aPackSizeAndParametersChosenInTheirSheetsStayInTheCart() {
        val (_, cart) = C2COrderFlow.fromLauncher("79001230045")
        val pack = ViewModelProvider(cart)[CartViewModel::class.java].pellaNoLiveData.value!!.first { it.brandId == "1DAM" }
        val parameters = pack.parameters.run { listOf(baseCurve, power) }

        SignedInHome.touch(C2COrderFlow.shownRow(cart, "1DAM").findViewById(R.id.firstLayout)!!)
        idle(1)
        val sizes = cart.supportFragmentManager.findFragmentByTag(app.rennenix.ui.RenneNixDialog::class.java.simpleName)!!.requireView()
        // 30, 90 and 180 lenses side by side: a finger reaches 180 without a swipe.
        SignedInHome.touch(sideBySide(DataBindingUtil.getBinding<RecyclerListBinding2>(sizes)!!.recyclerView, 3)[2])
        idle(1)
        val row = DataBindingUtil.getBinding<ProductDetailsBinding>(C2COrderFlow.shownRow(cart, "1DAM"))!!
        assertTrue(row.descriptionText.text.contains("180"))

        SignedInHome.touch(row.thirdLayout)
        idle(1)
        val sheet = cart.supportFragmentManager.findFragmentByTag(RenneNixParamsDialog::class.java.simpleName)!!.requireView()
        val rows = C2COrderFlow.laidOut(DataBindingUtil.getBinding<RecyclerBinding>(sheet)!!.itemList)
        // Each parameter row names its parameter and the pack's value, and its values read, once the next frame binds them.
        val labels = (0 until rows.childCount).map { DataBindingUtil.getBinding<ParameterItemBinding>(rows.getChildAt(it)!!)!!.parameterLabel }
        idle(1)
        assertEquals(emptyList<String>(), Screens.blankLines(sheet))
        assertTrue(labels.joinToString { it.text }, labels.isNotEmpty() && labels.all { it.text.isNotEmpty() })
        // Each parameter's values lie side by side, and another one a finger picks reads on its ground.
        (0 until rows.childCount).forEach {
            val options = rows.getChildAt(it)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
            val position = options.getChildAdapterPosition(sideBySide(options, 2).first { option -> !option.isSelected })
            SignedInHome.touch(options.findViewHolderForAdapterPosition(position)!!.itemView)
            val picked = options.findViewHolderForAdapterPosition(position)!!.itemView as TextView
            assertTrue(picked.isSelected)
            assertNotEquals(groundOf(picked), picked.currentTextColor)
        }
        assertTrue(sheet.findViewById<View>(R.id.right_button)!!.performClick())
        idle(1)

        val check = C2COrderFlow.checked("1DAM", 2, start = cart)
        val ordered = ViewModelProvider(cart)[CartViewModel::class.java].getPellaNo().single()
        assertEquals(180, ordered.packSize)
        assertNotEquals(parameters, ordered.parameters.run { listOf(baseCurve, power) })
        // The check reads the points of two packs of 180.
        C2COrderFlow.idle()
        assertEquals("1800", check.binding<CheckOrderBinding>().basketPoints.text.toString())
    }

    /** See the price tells how the price is known, and its back leads back to the cart. */
    @Test
    fun seeThePriceTellsHowThePriceIsKnown() {
        val (_, cart) = C2COrderFlow.fromLauncher()
        SignedInHome.touch(cart.findViewById(R.id.orders_button)!!)
        idle(1)
        val price = cart.shown<PriceDetailsFragment>().requireView()
        assertEquals(emptyList<String>(), Screens.blankLines(price))

        SignedInHome.touch(price.allViews.single { it is ImageButton && it.isShown })
        idle(1)
        assertTrue(cart.supportFragmentManager.fragments.none { it is PriceDetailsFragment })
    }

    @Test
    fun theAddLensesListClosesThroughItsCloseButton() {
        val (_, cart) = C2COrderFlow.fromLauncher("79001230045")
        SignedInHome.touch(cart.findViewById(R.id.title_button)!!)
        idle(1)
        val list = cart.supportFragmentManager.findFragmentByTag(RenneNixListDialog::class.java.simpleName)!!
        // Its full list shows no blank line and no "Nothing found".
        assertEquals(emptyList<String>(), Screens.blankLines(list.requireView()))
        assertFalse(Screens.texts(list.requireView()).contains(cart.getString(R.string.no_search_result)))

        SignedInHome.tap(list, R.id.close_button)
        idle(1)

        assertFalse(list.isAdded)
    }

    /** Turning the phone on the pickup map keeps the order on the map (a new cart was laid over it). */
    @Test
    fun turningThePhoneOnThePickupMapKeepsTheOrderThere() {
        SampleAccount.signIn(C2COrderFlow.PHONE)
        val order = Robolectric.buildActivity(C2COrderActivity::class.java).setup()
        idle()
        C2COrderFlow.cart("1DAM", 1, order.get())
        assertTrue(order.get().supportFragmentManager.fragments.last() is StoreLocatorFragment)

        order.recreate()
        idle(1)

        assertTrue(order.get().supportFragmentManager.fragments.last() is StoreLocatorFragment)
    }
}
