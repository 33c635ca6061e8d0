package com.draledor.acuvue.consumer.ui.clicktocollect

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.storelocator.StoreLocatorFragment
import app.ui.binding.MapSearchBinding
import app.ui.binding.ProductDetailsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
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

    /** The cart with packs of one product ("1DAM" the fitted daily lens, "ARL" the solution), sent on to the pickup-store map. */
    fun cart(brandId: String, packs: Int, phone: String = PHONE): C2COrderActivity {
        TestBackend.start()
        SampleAccount.signIn(phone)
        val activity = Robolectric.buildActivity(C2COrderActivity::class.java).setup().get()
        idle()
        val rows = laidOut(activity.findViewById(R.id.itemList)!!)
        val row = (0 until rows.childCount).map { rows.getChildAt(it)!! }
            // The row's binding keeps the brand id it is given as badge in its title field.
            .first { DataBindingUtil.getBinding<ProductDetailsBinding>(it)!!.title == brandId }
        val plus = row.findViewById<View>(R.id.sixthImage)!!
        repeat(packs) { plus.performClick() }
        activity.findViewById<View>(R.id.delivery_button)!!.performClick()
        idle()
        return activity
    }

    /** The discount step after the first store of the map. */
    fun discountStep(brandId: String, packs: Int, phone: String = PHONE): C2COrderActivity {
        val activity = cart(brandId, packs, phone)
        laidOut(DataBindingUtil.getBinding<MapSearchBinding>(activity.shown<StoreLocatorFragment>().requireView())!!.resultsList).getChildAt(0)!!.performClick()
        idle(1)
        return activity
    }

    /** The check screen after the first store of the map and no discount; storeCode, when given, replaces that store. */
    fun checked(brandId: String, packs: Int, storeCode: String? = null): C2CCheckOrderFragment {
        val activity = discountStep(brandId, packs)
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
    fun orderStatus(orderNumber: String): String {
        val orders = TestBackend.graphQl("{ ordersByAuthId { systemId orderStatus } }")["ordersByAuthId"].asJsonArray
        return orders.map { it.asJsonObject }.first { it["systemId"].asString == orderNumber }["orderStatus"].asString
    }
}
