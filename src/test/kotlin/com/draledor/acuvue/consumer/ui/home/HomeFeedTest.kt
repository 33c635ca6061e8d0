package com.draledor.acuvue.consumer.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import app.notification.center.NotificationsFragment
import app.pages.PageFragment
import app.rewards.MyPointsFragment
import app.ui.binding.BadgeBinding
import app.ui.binding.RecyclerListBinding4
import app.ui.binding.RecyclerListBinding5
import app.ui.results.EarnPointsFragment
import app.valdaria.MyLifeFragment
import barcode.BarcodeDialogFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import voucher.ItemType

/** Job 14: after a login with the sample account the launcher leads to home, whose feed shows its cards. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Test
    fun homeOpensOnItsFeedOfCards() {
        val feed = HomeStart.feed(HomeStart.launch())

        val list = feed.binding.recyclerView
        val kinds = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }
        // The discounts row first, the sample account's lenses, the earn-points header and its cards.
        assertEquals(0, kinds.first())
        assertTrue("$kinds", kinds.containsAll(listOf(2, 9)) && kinds.indexOf(9) < kinds.size - 1)
        // The cards on screen are laid out from their own layouts.
        assertTrue(list.childCount > 1)
        // The discounts row shows the sample account's vouchers: its welcome voucher and its points discount.
        val discounts = DataBindingUtil.getBinding<RecyclerListBinding4>(list.getChildAt(0))!!.itemList.adapter!!
        val shown = (0 until discounts.itemCount).map { discounts.getItemViewType(it) }
        assertTrue("$shown", shown.containsAll(listOf(ItemType.PROMOTION.type, ItemType.DISCOUNT.type)))
    }

    @Test
    fun birthdayPointsThatExpireNextMonthShowTheirAmountAndDate() {
        val banner = DataBindingUtil.getBinding<BadgeBinding>(HomeStart.card(SignedInHome.start("79001232911"), 1))!!

        assertEquals("300", banner.captionText.text.toString())
        assertEquals("17.06.2099", banner.subtitleText.text.toString())
        assertTrue(banner.captionText.isShown && banner.subtitleText.isShown)
        assertTrue(banner.titleText.text.isNotBlank())
    }

    @Test
    fun theEarnPointsHeadersPageShowsItsInfoAndPagesAndGoesBack() {
        val home = HomeStart.launch()
        SignedInHome.touch(DataBindingUtil.getBinding<RecyclerListBinding5>(HomeStart.shownCard(home, 9))!!.container)
        LoginKit.idleUntil { home.supportFragmentManager.fragments.any { it is EarnPointsFragment } }
        val page = home.supportFragmentManager.fragments.filterIsInstance<EarnPointsFragment>().single()

        SignedInHome.tap(page, R.id.title_icon_right)
        HomeStart.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is BarcodeDialogFragment })
        SignedInHome.tap(page, R.id.label_title)
        HomeStart.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is PageFragment })
        home.supportFragmentManager.popBackStackImmediate()
        HomeStart.settle(1)
        SignedInHome.tap(page, R.id.title_icon_right_two)
        HomeStart.settle(1)

        assertTrue(home.supportFragmentManager.fragments.none { it is EarnPointsFragment })
    }

    /** The sample account's vision profile is unfinished: home shows the MyACUVUE Life card, whose tap opens the hub. */
    @Test
    fun theMyAcuvueLifeCardOpensTheVisionProfileHub() {
        val home = HomeStart.launch()
        val list = HomeStart.feed(home).binding.recyclerView
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 7 }
        list.scrollToPosition(position)
        HomeStart.settle(1)

        SignedInHome.touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
        HomeStart.settle(1)

        assertTrue(home.supportFragmentManager.fragments.any { it is MyLifeFragment })
    }

    /** Issue 28: the feed's first row and the bell sit below or on the toolbar, clear of the banners under it, so a finger reaches each. */
    @Test
    fun aFingerReachesTheFirstDiscountAndTheBell() {
        val home = SignedInHome.start()
        val list = HomeStart.feed(home).binding.recyclerView
        // The toolbar shows only the bell, its one button with a job (issue 34): back, search and filter did nothing.
        val bell = HomeStart.feed(home).binding.menuButton
        val toolbar = bell.parent as ViewGroup
        assertEquals(listOf<View>(bell), (0 until toolbar.childCount).map(toolbar::getChildAt).filter { it is ImageButton && it.isShown })

        SignedInHome.touch(DataBindingUtil.getBinding<RecyclerListBinding4>(list.getChildAt(0))!!.itemList.getChildAt(0))
        HomeStart.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is MyPointsFragment })
        home.supportFragmentManager.popBackStackImmediate()
        HomeStart.settle(1)
        SignedInHome.touch(HomeStart.feed(home).binding.menuButton)
        HomeStart.settle(1)

        assertTrue(home.supportFragmentManager.fragments.any { it is NotificationsFragment })
    }
}
