package com.draledor.acuvue.consumer.ui.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.notification.center.NotificationsFragment
import app.pages.PageFragment
import app.profile.ProfileFragment
import app.rewards.MyPointsFragment
import app.ui.binding.AvatarBinding
import app.ui.binding.BadgeBinding
import app.ui.binding.DetailBinding4
import app.ui.binding.ProductCardBinding3
import app.ui.binding.ProductSummaryBinding
import app.ui.binding.RecyclerListBinding4
import app.ui.binding.RecyclerListBinding5
import app.ui.binding.ToggleButtonBinding
import app.ui.results.EarnPointItem
import app.ui.results.EarnPointsFragment
import app.ui.results.ResultsAdapter
import app.valdaria.MyLifeFragment
import barcode.BarcodeDialogFragment
import childprofile.KidsListFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import org.joda.time.Days
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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

    // On the phone screen AppStart shows the app on, where the page's list has room under its header.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun theEarnPointsHeadersPageShowsItsInfoAndPagesAndGoesBack() {
        val home = HomeStart.launch()
        val page = openEarnPoints(home)
        // No line of the page stands blank.
        assertEquals(emptyList<String>(), Screens.blankLines(page.requireView()))
        // The lenses line lies clear of Learn more and the list (it lay over Learn more), the survey's row counts its days
        // left as home's card does (it read "Done: 1475"), and the barcode icon says what it opens (it read "More information").
        fun box(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val lenses = ArrayList<View>().also { page.requireView().findViewsWithText(it, home.getString(R.string.earn_points_from_lenses), View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(listOf(R.id.label_title, R.id.recyclerView_3d8).none { Rect.intersects(box(lenses), box(page.requireView().findViewById<View>(it)!!)) })
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView_3d8)!!
        val daysLeft = home.getString(R.string.text_7f1302ec, Days.daysBetween(LocalDate.now(), LocalDate(2030, 12, 31)).days)
        // The rows come over the network: under load the list may still be empty when the page shows.
        fun showsDaysLeft() = (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); HomeStart.settle(1); list.shows(daysLeft) }
        LoginKit.idleUntil(done = ::showsDaysLeft)
        assertTrue(showsDaysLeft())
        assertEquals(home.getString(R.string.points_show_barcode), page.requireView().findViewById<View>(R.id.title_icon_right)!!.contentDescription)

        SignedInHome.tap(page, R.id.title_icon_right)
        HomeStart.settle(1)
        val barcode = home.supportFragmentManager.fragments.filterIsInstance<BarcodeDialogFragment>().single()
        assertEquals(emptyList<String>(), Screens.blankLines(Screens.view(barcode)))
        SignedInHome.tap(page, R.id.label_title)
        HomeStart.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is PageFragment })
        home.supportFragmentManager.popBackStackImmediate()
        HomeStart.settle(1)
        SignedInHome.tap(page, R.id.title_icon_right_two)
        HomeStart.settle(1)

        assertTrue(home.supportFragmentManager.fragments.none { it is EarnPointsFragment })
    }

    /** The earn-points page's progress row for a balance past 1000 points reads as at 1000: a full bar and three gold stars. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun theEarnPointsProgressRowPastAThousandPointsShowsAFullBarAndThreeGoldStars() {
        val home = HomeStart.launch()
        val list = openEarnPoints(home).requireView().findViewById<RecyclerView>(R.id.recyclerView_3d8)!!
        // The page's own rows first (they come over the network), then the progress row of 1500 points.
        LoginKit.idleUntil { list.adapter!!.itemCount > 0 }
        (list.adapter as ResultsAdapter).setItems(listOf(EarnPointItem.ProgressItem(1500)))
        HomeStart.settle(1)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1000, row.findViewById<ProgressBar>(R.id.progressBar)!!.progress)
        assertEquals(List(3) { R.drawable.star_gold }, listOf(R.id.star1, R.id.star2, R.id.star3).map { shadowOf(row.findViewById<ImageView>(it)!!.drawable).createdFromResId })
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

    /** The feed's first row and the bell sit below or on the toolbar, clear of the banners under it, so a finger reaches each. */
    @Test
    fun aFingerReachesTheFirstDiscountAndTheBell() {
        val home = SignedInHome.start()
        val list = HomeStart.feed(home).binding.recyclerView
        // The toolbar shows only the bell, its one button with a job: back, search and filter did nothing.
        val bell = HomeStart.feed(home).binding.menuButton
        val toolbar = bell.parent as ViewGroup
        assertEquals(listOf<View>(bell), (0 until toolbar.childCount).map(toolbar::getChildAt).filter { it is ImageButton && it.isShown })
        // The fixed "Appointments" banner under the toolbar, which no code fills or wires, stays hidden.
        assertFalse(HomeStart.feed(home).binding.toolbarContent.root.isShown)

        SignedInHome.touch(DataBindingUtil.getBinding<RecyclerListBinding4>(list.getChildAt(0))!!.itemList.getChildAt(0))
        HomeStart.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is MyPointsFragment })
        home.supportFragmentManager.popBackStackImmediate()
        HomeStart.settle(1)
        SignedInHome.touch(HomeStart.feed(home).binding.menuButton)
        HomeStart.settle(1)

        assertTrue(home.supportFragmentManager.fragments.any { it is NotificationsFragment })
    }

    /** The programme's banner in the app bar reads its texts on what is drawn under them (dark blue on the bar's blue, 2.1:1). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProgrammeBannersTextsReadOnWhatIsDrawnUnderThem() {
        val home = SignedInHome.start()
        val banner = HomeStart.feed(home).binding.bottomContent
        LoginKit.idleUntil { banner.getRoot().isShown }
        val drawn = Screens.drawn(home.window.decorView)

        val texts = with(banner) { listOf(textView1, textView2, textView3, textView4, textView5, textView6, textView7) }.filter { it.isShown }
        assertTrue(texts.size >= 3)
        for (text in texts) {
            // The lines span the banner's width: its right end holds no letter, only the ground.
            val at = IntArray(2).also(text::getLocationInWindow)
            val ground = drawn.getPixel(at[0] + text.width - 1, at[1] + text.height / 2)
            assertTrue("${text.text}", ColorUtils.calculateContrast(text.currentTextColor, ground) >= 4.5)
        }
    }

    /** On an account with no offers the discounts row's "Turn on notifications" opens the communication preferences, as My points' own card does (it opened My points). */
    @Test
    fun theNoOffersCardsButtonOpensTheCommunicationPreferences() {
        val home = SignedInHome.start("79001234599")
        val list = HomeStart.feed(home).binding.recyclerView
        val card = { list.getChildAt(0)?.let { DataBindingUtil.getBinding<RecyclerListBinding4>(it) }?.itemList?.getChildAt(0)?.let { DataBindingUtil.getBinding<ToggleButtonBinding>(it) } }
        LoginKit.idleUntil { card() != null }

        SignedInHome.touch(card()!!.actionButton)
        HomeStart.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is ProfileFragment })
    }

    /** The My lenses card names the points the configuration gives an annual eye check and a control visit (stored by the splash), and the visit's last day as dd.MM.yyyy. */
    @Test
    fun theMyLensesCardNamesTheConfiguredPointsOfItsVisits() {
        // An account fitted ten days ago: its eye check and its control visit are due.
        val home = HomeStart.launch("79001230043")
        val card = DataBindingUtil.getBinding<DetailBinding4>(HomeStart.card(home, 2))!!

        assertEquals(home.getString(R.string.text_7f13027a, 300), card.titleText.text.toString())
        assertEquals(home.getString(R.string.text_7f1300a1, 300), card.subtitleText.text.toString())
        assertEquals(home.getString(R.string.text_7f1300af, 300), card.labelText.text.toString())
        // The stored last day (yyyy-MM-dd) as the service menu writes it (it read "by 2027-01-21").
        val lastDay = TestApp.preferences().controlVisitMaxEndDate.split("-").reversed().joinToString(".")
        assertTrue(card.dateText.isShown)
        assertEquals(home.getString(R.string.text_7f13026b, lastDay), card.dateText.text.toString())
        // The purchase-in-time line above "Buy new lenses by" reads words.
        assertEquals(emptyList<String>(), Screens.blankLines(card.root))
    }

    /** On an account without lenses the My lenses card says why it is empty instead of standing blank. */
    @Test
    fun anAccountWithoutLensesReadsWhyItsMyLensesCardIsEmpty() {
        val card = DataBindingUtil.getBinding<DetailBinding4>(HomeStart.card(SignedInHome.start("79001234599"), 2))!!

        assertTrue(listOf(card.detailText, card.countText).all { it.isShown && it.text.isNotBlank() })
        assertTrue(Screens.texts(card.root).all { it.isNotBlank() })
    }

    /** The children's, invite and New Year banners read what they open; a finger on the children's banner opens the children's list, as More's row does. */
    @Test
    fun theBannersReadWhatTheyOpenAndTheChildrensBannerOpensItsList() {
        val home = SignedInHome.start()
        val words = listOf(3, 4, 5).map { Screens.texts(HomeStart.shownCard(home, it)).single() }
        assertEquals(3, words.filter { it.isNotBlank() }.distinct().size)

        SignedInHome.touch(DataBindingUtil.getBinding<AvatarBinding>(HomeStart.shownCard(home, 3))!!.avatarImage)
        HomeStart.settle(1)

        assertTrue(home.supportFragmentManager.fragments.any { it is KidsListFragment })
    }

    /** The after-fitting survey's card counts the days left until the survey's date (kept as dd.MM.yyyy). */
    @Test
    fun theSurveyCardCountsTheDaysLeftUntilItsDate() {
        val home = SignedInHome.start()
        val list = HomeStart.card(home, 12).parent as ViewGroup
        val survey = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ProductCardBinding3 }
            .single { it.textOne.text == home.getString(R.string.home_card_survey_title) }

        // The sample account's survey runs until 31.12.2030.
        val days = Days.daysBetween(LocalDate.now(), LocalDate(2030, 12, 31)).days
        assertEquals(home.getString(R.string.text_7f1302ec, days), survey.textFive.text.toString())
    }

    /** Each card and row of "All about lenses" reads its own topic, and a finger on it opens the lens wiki. */
    @Test
    fun eachCardAndRowOfAllAboutLensesReadsItsTopicAndOpensTheWiki() {
        val home = SignedInHome.start()
        val parts = { DataBindingUtil.getBinding<ProductSummaryBinding>(HomeStart.shownCard(home, 8))!!.run {
            listOf(cardOne, cardTwo, cardThree, cardFive, rowOne, rowTwo, rowThree, rowFour, rowFive) } }
        val topics = parts().map { Screens.texts(it).single() }
        assertEquals(topics.size, topics.filter { it.isNotBlank() }.distinct().size)

        topics.indices.forEach { i ->
            SignedInHome.touch(parts()[i])
            HomeStart.settle(1)
            assertTrue(topics[i], home.supportFragmentManager.fragments.any { it is PageFragment })
            // The wiki's first opening shows its tutorial, which reads what the page holds (it showed six blank lines).
            if (i == 0) assertEquals(emptyList<String>(), Screens.blankLines(Screens.view(home.supportFragmentManager.fragments.filterIsInstance<ContextualTutorialDialog>().single())))
            home.supportFragmentManager.popBackStackImmediate()
            HomeStart.settle(1)
        }
    }

    /** Opens the earn-points page as a finger on home's earn-points card does. */
    private fun openEarnPoints(home: HomeActivity): EarnPointsFragment {
        SignedInHome.touch(DataBindingUtil.getBinding<RecyclerListBinding5>(HomeStart.shownCard(home, 9))!!.container)
        LoginKit.idleUntil { home.supportFragmentManager.fragments.any { it is EarnPointsFragment } }
        return home.supportFragmentManager.fragments.filterIsInstance<EarnPointsFragment>().single()
    }
}
