package app.orders

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.ui.WishesPopupBottomSheet
import app.rewards.MyPointsFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 44: the buy-lenses tab opens a click-to-collect order, and without fittings its store icon my points. */
@RunWith(RobolectricTestRunner::class)
class LensesHubTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun home(): HomeActivity {
        SampleAccount.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return home
    }

    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    private fun View.recyclers(): List<RecyclerView> =
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.recyclers() } else emptyList()) +
            listOfNotNull(this as? RecyclerView)

    /** The buy-lenses tab of an account, as a user selects it. */
    private fun buyTab(phone: String): BuyLensesFragment {
        SampleAccount.signIn(phone)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.bottom_menu_buy_lenses
        controller.start().postCreate(null).resume().visible()
        SignedInHome.settle()
        return controller.get().supportFragmentManager.fragments.filterIsInstance<BuyLensesFragment>().single()
    }

    @Test
    fun withoutFittingsTheStoreIconOpensMyPoints() {
        val buy = buyTab("79001230042")
        // The no-fittings item says what to do before its button.
        assertTrue(buy.requireView().allViews.single { it.id == R.id.title && it.isShown }.let { it is TextView && it.text.isNotBlank() })

        SignedInHome.touch(buy.requireView().allViews.single { it.id == R.id.mClose && it.isShown })
        idle(1)

        assertTrue(buy.parentFragmentManager.fragments.any { it is MyPointsFragment })
    }

    // On a phone's height: on Robolectric's default 470dp the no-fittings card's game button came last, 9 px tall, just
    // above the bottom bar, where a finger could select another tab (so the hub scrolls; see the test below).
    @Test
    @Config(qualifiers = "h851dp")
    fun orderLensesOnTheBuyTabOpensTheCart() {
        // The user opens the app, its account's fittings and orders load, then a finger selects the tab.
        val home = SignedInHome.start()
        SignedInHome.touch(home.findViewById(R.id.bottom_menu_buy_lenses)!!)
        SignedInHome.settle()
        val buy = home.supportFragmentManager.fragments.filterIsInstance<BuyLensesFragment>().single()
        // The order option of whichever item the account's state shows.
        val orderButton = buy.requireView().allViews.single { it.id == R.id.mOrderLensesButton && it.isShown }
        // The hub shows no blank line, with orders as here and without (an account fitted ten days ago, below).
        assertEquals(emptyList<String>(), Screens.blankLines(buy.requireView()))
        while (shadowOf(TestApp.app).nextStartedActivity != null) Unit

        SignedInHome.touch(orderButton)

        val next = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(C2COrderActivity::class.java.name, next.component!!.className)
        assertEquals(OrderFlow.MAIN, next.getSerializableExtra("ORDER_FLOW_KEY"))
        assertEquals(emptyList<String>(), Screens.blankLines(buyTab("79001230043").requireView()))

        // With the new-year game on (home read it), the no-fittings card's game button opens the wishes popup; its banner stays.
        val noFittings = buyTab("79001230042")
        val game = noFittings.requireView().allViews.single { it.id == R.id.purchaseNewYearBannerButton && it.isShown }
        SignedInHome.touch(game)
        LoginKit.idleUntil { noFittings.childFragmentManager.fragments.any { it is WishesPopupBottomSheet } }
        assertTrue(game.isShown && noFittings.childFragmentManager.fragments.any { it is WishesPopupBottomSheet })
    }

    /** On the smallest phone the hub's column scrolls, so every card is reached whole, and the no-fittings card's game button opens the wishes popup. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneEveryCardOfTheHubIsReached() {
        SignedInHome.start("79001230042")
        for (phone in listOf("79001234567", "79001230049")) assertEquals(phone, emptyList<String>(), Screens.cutOff(buyTab(phone).requireView()))
        val noFittings = buyTab("79001230042")
        assertEquals(emptyList<String>(), Screens.cutOff(noFittings.requireView()))

        SignedInHome.touch(noFittings.requireView().allViews.single { it.id == R.id.purchaseNewYearBannerButton && it.isShown })
        LoginKit.idleUntil { noFittings.childFragmentManager.fragments.any { it is WishesPopupBottomSheet } }
        assertTrue(noFittings.childFragmentManager.fragments.any { it is WishesPopupBottomSheet })
    }
}
