package com.draledor.acuvue.consumer.ui.clicktocollect

import android.os.Looper
import android.view.View
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.storelocator.StoreLocatorFragment
import app.ui.binding.MapSearchBinding
import app.ui.binding.ProductDetailsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A click-to-collect order of the backend stand-in's orders account (one fitted daily lens, one
 * solution), taken through the order screens as a user taps them.
 */
object C2COrderFlow {
    const val PHONE = "79001230049"

    fun idle(seconds: Int = 3) = repeat(seconds * 5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(200)
    }

    fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 3000)
    }

    inline fun <reified T> C2COrderActivity.shown(): T = supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** The cart of an account (the orders account by default), opened straight away. */
    fun opened(phone: String = PHONE): C2COrderActivity {
        TestBackend.start()
        SampleAccount.signIn(phone)
        val activity = Robolectric.buildActivity(C2COrderActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** The cart as a user opens it: the launcher with the account's session stored, the Buy lenses tab, its order button. */
    fun fromLauncher(phone: String = PHONE): Pair<HomeActivity, C2COrderActivity> {
        val home = HomeStart.launch(phone)
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.findViewById<View>(R.id.bottom_menu_buy_lenses)!!.performClick()
        // The order option of whichever item the account's state shows.
        val order = { home.window.decorView.allViews.firstOrNull { it.id == R.id.mOrderLensesButton && it.isShown } }
        LoginKit.idleUntil { order() != null }
        SignedInHome.touch(order()!!)
        val intent = generateSequence { shadowOf(TestApp.app).nextStartedActivity }.last { it.component?.className == C2COrderActivity::class.java.name }
        val cart = Robolectric.buildActivity(C2COrderActivity::class.java, intent).setup().get()
        idle()
        return home to cart
    }

    /** The cart's row of a product ("1DAM" the fitted daily lens, "ARL" the solution). */
    fun row(activity: C2COrderActivity, brandId: String): View {
        val rows = laidOut(activity.findViewById(R.id.itemList)!!)
        return (0 until rows.childCount).map { rows.getChildAt(it)!! }
            // The row's binding keeps the brand id it is given as badge in its title field.
            .first { DataBindingUtil.getBinding<ProductDetailsBinding>(it)!!.title == brandId }
    }

    /** The cart's row of a product as its list shows it, scrolled into sight. */
    fun shownRow(activity: C2COrderActivity, brandId: String): View {
        val rows = activity.findViewById<RecyclerView>(R.id.itemList)!!
        return (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { DataBindingUtil.getBinding<ProductDetailsBinding>(it)!!.title == brandId }
        }
    }

    /** The cart with packs of one product, sent on to the pickup-store map. */
    fun cart(brandId: String, packs: Int, activity: C2COrderActivity = opened()): C2COrderActivity {
        repeat(packs) { SignedInHome.touch(shownRow(activity, brandId).findViewById(R.id.sixthImage)!!) }
        SignedInHome.touch(activity.findViewById(R.id.delivery_button)!!)
        idle()
        return activity
    }

    /** The discount step after the first store of the map. */
    fun discountStep(brandId: String, packs: Int, start: C2COrderActivity = opened()): C2COrderActivity {
        val activity = cart(brandId, packs, start)
        laidOut(DataBindingUtil.getBinding<MapSearchBinding>(activity.shown<StoreLocatorFragment>().requireView())!!.resultsList).getChildAt(0)!!.performClick()
        idle(1)
        return activity
    }

    /** The check screen after the first store of the map and no discount; storeCode, when given, replaces that store. */
    fun checked(brandId: String, packs: Int, storeCode: String? = null, start: C2COrderActivity = opened()): C2CCheckOrderFragment {
        val activity = discountStep(brandId, packs, start)
        activity.shown<C2CDiscountForOrderFragment>().requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idle(1)
        val check = activity.shown<C2CCheckOrderFragment>()
        storeCode?.let { code -> check.viewModel.assignStore(Store().apply { this.code = code }) }
        return check
    }

    fun submit(check: C2CCheckOrderFragment) {
        check.requireView().findViewById<View>(R.id.submit)!!.performClick()
        idle()
    }

    /** The status of an order of the orders account, as the backend stand-in holds it. */
    fun orderStatus(orderNumber: String): String =
        TestBackend.graphQl("{ ordersByAuthId { systemId orderStatus } }")["ordersByAuthId"].asJsonArray
            .map { it.asJsonObject }.first { it["systemId"].asString == orderNumber }["orderStatus"].asString
}
