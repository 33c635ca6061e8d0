/*
 * Robolectric tests that open the "My vision" tab's hub on a signed-in home and check what it
 * shows and which screen each row or button leads to. Most tests call openHub(), which logs in the
 * sample account and then hands the started home to the companion's openHub(home), which selects
 * the tab from the bottom navigation. The two tests that need their own answers make a new
 * account, write its answers to TestBackend with a GraphQL mutation, and only then start home for
 * that phone, so the hub loads them. After each tap the tests call SignedInHome.settle or
 * LoginKit.idleUntil before asserting, so pending screen changes have run. Started activities are
 * read from the application's shadow after clearing older ones, and pages are checked by fetching
 * the web view's last loaded URL over HTTP.
 */
package app.valdaria

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.dialogs.MoreFragment
import app.cache.ui.WishesPopupBottomSheet
import app.pages.PageFragment
import app.store.StoreMapFragment
import app.ui.binding.CardTextBinding
import app.ui.binding.ProductDetailBinding2
import app.ui.binding.ProductListBinding
import app.ui.binding.ListBinding4
import app.ui.binding.ProfileItemBinding
import app.ui.binding.WebViewBinding5
import app.ui.binding.RecyclerListBinding3
import app.ui.binding.SelectionForYouItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import com.draledor.acuvue.consumer.ui.vp.VisionProfileSurveyTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** Job 58: the vision-profile hub of the sample account, the "My vision" tab of home. */
@RunWith(RobolectricTestRunner::class)
class MyLifeHubTest {

    /**
     * The login runs before home starts, so the hub that openHub(home) selects loads the sample
     * account's three answers.
     */
    private fun openHub(): MyLifeFragment {
        VisionProfileSurveyTest.logInSampleAccount()
        return openHub(SignedInHome.start())
    }

    @Test
    fun tappingAnAnswerOpensTheSurveyOnItsQuestion() {
        val hub = openHub()

        // The sample account's answers: birth date, wear frequency, gadgets; the second is the wear frequency.
        val answers = DataBindingUtil.getBinding<ProductDetailBinding2>(hub.requireView())!!.thumbnailList
        // The unchecked cast only widens the holder type, so the test can create and bind a row's
        // holder itself through the base Adapter methods.
        @Suppress("UNCHECKED_CAST")
        val adapter = answers.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(3, adapter.itemCount)
        // Clearing first makes nextStartedActivity return the activity this click starts, not one
        // queued while home was starting.
        shadowOf(TestApp.app).clearNextStartedActivities()
        // Row 1 is created and bound by hand, so its click works whether or not the list has laid
        // that row out.
        adapter.createViewHolder(answers, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView.performClick()

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(ValdaRiaSurveyActivity::class.java.name, started.component!!.className)
        // Here the answer at position 1 opens the survey on screen 2.
        assertEquals(2, started.getParcelableExtra<ValdaRiaEdit>("KEY_VISION_PROFILE_EDIT")!!.screenNumber)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onASmallerPhoneTheAnswersShowWholeByScrollingTheHub() {
        val hub = openHub()

        // With real fonts the answers' list starts 22 px above the hub's bottom: it holds every row, none left to scroll inside it.
        val answers = DataBindingUtil.getBinding<ProductDetailBinding2>(hub.requireView())!!.thumbnailList
        assertEquals(3, answers.adapter!!.itemCount)
        // A child count equal to the item count means the list attached a view for every row, none
        // of them recycled off screen.
        assertEquals(3, answers.childCount)
        assertFalse(answers.canScrollVertically(1))
        // With the list unable to scroll, the answers are whole only if the hub's own view leaves
        // nothing cut off.
        assertEquals(emptyList<String>(), Screens.cutOff(hub.requireView()))
    }

    @Test
    fun theProfilesSectionsShowTheirTitles() {
        val hub = openHub()

        // For each section, the binding's title must be non-empty and its shown detail line must
        // read the same words; the map keeps the titles for the check below.
        val titles = listOf(R.id.edit_layout, R.id.article_sleep_in_cl, R.id.article_the_sun_and_your_eyes, R.id.articles_heading).map { row ->
            val section = DataBindingUtil.getBinding<ProfileItemBinding>(hub.requireView().findViewById<View>(row)!!)!!
            assertTrue(section.title.isNotEmpty() && section.detailText.isShown)
            assertEquals(section.title, section.detailText.text.toString())
            section.title
        }
        // Shown one below the other, each section and the articles' heading read their own words.
        val heading = DataBindingUtil.getBinding<ProductDetailBinding2>(hub.requireView())!!.discountText.text.toString()
        // A list equals its distinct() only when nothing repeats, so two sections with the same
        // words would fail here.
        assertEquals(titles + heading, (titles + heading).distinct())
        // The cards show no line left blank (their row layout's caption line, which the hub never sets).
        assertEquals(emptyList<String>(), Screens.blankLines(hub.requireView()))
    }

    @Test
    fun tappingTheProfilesEditOpensTheSurveyOnTheActivities() {
        val hub = openHub()
        shadowOf(TestApp.app).clearNextStartedActivities()

        hub.requireView().findViewById<View>(R.id.edit_layout)!!.performClick()

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(ValdaRiaSurveyActivity::class.java.name, started.component!!.className)
        // The profile's edit row opens the survey on screen 5, unlike the answer row's screen 2.
        assertEquals(5, started.getParcelableExtra<ValdaRiaEdit>("KEY_VISION_PROFILE_EDIT")!!.screenNumber)
    }

    @Test
    fun eachRowAndButtonOpensItsScreen() {
        val hub = openHub()
        val home = hub.requireActivity()

        SignedInHome.tap(hub, R.id.new_year_game)
        // The wishes sheet is a child of the hub, so the hub's child fragment manager is searched;
        // the count then asserts that exactly one opened.
        LoginKit.idleUntil { hub.childFragmentManager.fragments.any { it is WishesPopupBottomSheet } }
        assertEquals(1, hub.childFragmentManager.fragments.count { it is WishesPopupBottomSheet })

        // Each row opens its screen over the hub; back returns to the hub for the next one.
        val article = { title: Int -> { screen: Fragment -> screen is PageFragment && screen.requireArguments().getString("URL_KEY") == home.getString(title) } }
        val rows = mapOf(
            R.id.find_ecp_action to { screen: Fragment -> screen is StoreMapFragment },
            R.id.articles_heading to { screen: Fragment -> screen is WhatDoYouLikeFragment },
            R.id.article_sleep_in_cl to article(R.string.sleep_in_art),
            R.id.article_the_sun_and_your_eyes to article(R.string.the_sun_and_your_eyes_article),
            R.id.article_maintaining_cl_comfort to article(R.string.maintaining_cl_comfort_article),
            R.id.article_mify to article(R.string.mify_article),
            R.id.videos to { screen: Fragment -> screen is VideoListFragment },
            R.id.video_contact_lens_care to article(R.string.video_how_wear_cl_title),
            R.id.video_lense_utilization to article(R.string.video_how_remove_cl_title),
            R.id.video_lense_fitting to article(R.string.video_how_solution_care),
        )
        // Each video row's label names the page its entry above opens: putting lenses in, taking them out, solution care.
        val labels = mapOf(R.id.video_contact_lens_care to R.string.video_put_lenses_in,
            R.id.video_lense_utilization to R.string.video_take_lenses_out, R.id.video_lense_fitting to R.string.video_solution_care)
        // Each video row's first child is read as its label.
        for ((row, label) in labels) assertEquals(home.getString(label), (hub.requireView().findViewById<ViewGroup>(row)!!.getChildAt(0) as TextView).text.toString())
        for ((row, opens) in rows) {
            SignedInHome.tap(hub, row)
            // Running the pending transactions now puts the screen the tap opened on top of the
            // back stack before it is looked up.
            val screens = home.supportFragmentManager.apply { executePendingTransactions() }
            // The shown fragment is found by a tag equal to the top back stack entry's name, so
            // this works only for screens added with the same string as tag and entry name.
            val shown = screens.findFragmentByTag(screens.getBackStackEntryAt(screens.backStackEntryCount - 1).name)!!
            // check() throws IllegalStateException naming the row's resource entry and the screen
            // it opened instead.
            check(opens(shown)) { "${home.resources.getResourceEntryName(row)} opened $shown" }
            screens.popBackStackImmediate()
            // The hub's view comes back anew: laid out before the next finger.
            SignedInHome.settle(1)
        }
    }

    @Test
    fun theBackKeyOnTheTabsHubClosesHomeAsOnTheOtherTabsAndOverMoreReturnsToMore() {
        VisionProfileSurveyTest.logInSampleAccount()
        val home = SignedInHome.start()
        // Back is sent as a key-down then a key-up to the window's decor view, the pair a hardware
        // Back press delivers, then settled.
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { home.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }; SignedInHome.settle(1) }
        // "My life with lenses" opened over More: Back returns to More.
        SignedInHome.tap(SignedInHome.openMore(home), R.id.vpProfileMenu)
        SignedInHome.settle(2)
        back()
        // After Back, no MyLifeFragment remains and the MoreFragment is the one visible.
        assertTrue(home.supportFragmentManager.fragments.none { it is MyLifeFragment } && home.supportFragmentManager.fragments.single { it is MoreFragment }.isVisible)
        // The tab's hub, the tab's only screen: Back closes home, as on the Home tab's first screen, leaving no empty screen.
        openHub(home)
        back()
        assertTrue(home.isFinishing)
    }

    @Test
    fun articlesOpenTheirPagesServedByTheBackend() {
        val hub = openHub()
        val home = hub.requireActivity()
        // The rows show their words, not the page addresses they open.
        assertTrue(views(hub.requireView()).filterIsInstance<TextView>().none { it.text.startsWith("http") })

        // Each pair is an article row and the heading its served page must contain.
        for ((row, title) in listOf(R.id.article_maintaining_cl_comfort to "Как сохранить комфорт в линзах", R.id.article_mify to "Близорукость у детей")) {
            SignedInHome.tap(hub, row)
            SignedInHome.settle(1)
            val page = home.supportFragmentManager.fragments.filterIsInstance<PageFragment>().single()
            // The address the web view was asked to load is opened here with HttpURLConnection and
            // its body is read.
            val shown = URL(shadowOf(DataBindingUtil.getBinding<WebViewBinding5>(page.requireView())!!.webView).lastLoadedUrl).openConnection() as HttpURLConnection
            assertEquals(200, shown.responseCode)
            // The heading is looked for inside h1 tags, and the title doubles as the failure
            // message.
            assertTrue(title, shown.inputStream.reader().readText().contains("<h1>$title</h1>"))
            // Popping and settling returns to the hub before the next row is tapped.
            home.supportFragmentManager.popBackStackImmediate()
            SignedInHome.settle(1)
        }
    }

    /**
     * Lists the root and then each child's subtree in order, so a layout holding two TextViews
     * gives three views; a view that isn't a ViewGroup gives only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The page the screen shows, fetched from the stand-in: its heading. */
    private fun shownPageTitle(page: PageFragment): String {
        val shown = URL(shadowOf(DataBindingUtil.getBinding<WebViewBinding5>(page.requireView())!!.webView).lastLoadedUrl).openConnection() as HttpURLConnection
        assertEquals(200, shown.responseCode)
        // The greedy group takes everything between the first <h1> and the last </h1> on one line,
        // which for one heading is its text; with no heading, find() gives null and !! throws.
        return Regex("<h1>(.*)</h1>").find(shown.inputStream.reader().readText())!!.groupValues[1]
    }

    @Test
    fun everyRowOfTheArticlesAndVideosListsOpensAPageTheBackendServes() {
        val hub = openHub()
        val home = hub.requireActivity()
        // Each value is a lambda called anew at each use, so it returns the list of the list
        // screen on top of home at that moment.
        val lists = mapOf(
            R.id.articles_heading to { home.supportFragmentManager.fragments.filterIsInstance<WhatDoYouLikeFragment>().single().binding<RecyclerListBinding3>().itemList },
            R.id.videos to { home.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().single().binding<ListBinding4>().list },
        )
        for ((heading, list) in lists) {
            SignedInHome.tap(hub, heading)
            SignedInHome.settle(1)
            // The rows show their captions and no blank title line.
            assertEquals(emptyList<String>(), Screens.blankLines(list()))
            // Each position is scrolled to and settled first, since
            // findViewHolderForAdapterPosition finds only rows the list has laid out.
            val titles = (0 until list().adapter!!.itemCount).map { position ->
                list().scrollToPosition(position)
                SignedInHome.settle(1)
                val row = DataBindingUtil.getBinding<SelectionForYouItemBinding>(list().findViewHolderForAdapterPosition(position)!!.itemView)!!
                SignedInHome.touch(row.cardView)
                SignedInHome.settle(1)
                // The single PageFragment is the page this row just opened, and its served heading
                // becomes the row's title.
                val title = shownPageTitle(home.supportFragmentManager.fragments.filterIsInstance<PageFragment>().single())
                home.supportFragmentManager.popBackStackImmediate()
                SignedInHome.settle(1)
                title
            }
            // Each row opens its own page.
            assertEquals(titles, titles.distinct())
            // Pops the list screen, returning to the hub before the next heading.
            home.supportFragmentManager.popBackStackImmediate()
            SignedInHome.settle(1)
        }
    }

    /** An answer saved from the hub shows on the hub once back, and the database keeps one profile. */
    @Test
    fun anAnswerSavedFromTheHubShowsOnTheHubOnceBack() {
        val phone = "79005557802"
        LoginKit.newAccount(phone)
        SampleAccount.signIn(phone)
        // The mutation gives the account three answers, matching the hub's three answer rows,
        // before home starts and loads them.
        TestBackend.graphQl("""mutation { patchValdaRia(valdaRia: {dateOfBirth: "1990-05-17", wearRegularity: ALL_7_DAYS_A_WEEK, gadgetsUseDuration: MORE_THAN_3_HOURS_A_DAY}) { consumerId } }""")
        val hub = openHub(SignedInHome.start(phone))
        val answers = DataBindingUtil.getBinding<ProductDetailBinding2>(hub.requireView())!!.thumbnailList
        // Cleared so the survey read below is the one the wear row's touch starts.
        shadowOf(TestApp.app).clearNextStartedActivities()

        // The wear answer; once the stored answer is ticked, the first option (less than one day per week) and Save.
        SignedInHome.touch(answers.findViewHolderForAdapterPosition(1)!!.itemView)
        // Robolectric records the intent but starts nothing, so the survey is built from that
        // intent and taken through setup to a resumed state.
        val survey = Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, shadowOf(TestApp.app).nextStartedActivity).setup().get()
        // The survey's last fragment is the form for the question being edited.
        val form = DataBindingUtil.getBinding<ProductListBinding>(survey.supportFragmentManager.fragments.last().requireView())!!
        // Done becomes enabled once the form has ticked the stored answer; only then is the first
        // option, at position 0, touched.
        LoginKit.idleUntil { form.doneButton.isEnabled }
        SignedInHome.touch(DataBindingUtil.getBinding<CardTextBinding>(form.recyclerList.findViewHolderForAdapterPosition(0)!!.itemView)!!.card)
        SignedInHome.touch(form.doneButton)
        // The survey finishes itself after saving; the hub is then settled before being read.
        LoginKit.idleUntil { survey.isFinishing }
        SignedInHome.settle(1)

        assertTrue(answers.shows(hub.getString(R.string.less_than_one_day_per_week)))
        // The account's load, the hub's load and the save leave one stored profile.
        SQLiteDatabase.openDatabase(TestApp.app.getDatabasePath("application.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            // Exactly one valdaria row must remain after the account's load, the hub's load and
            // the save.
            assertEquals(1L, DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM valdaria", null))
        }
    }

    /** The hub's activities: on a smaller phone every chip shows its words whole, the chips going on to a new line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onASmallerPhoneEachActivityChipShowsItsWordsWhole() {
        val phone = "79005557803"
        LoginKit.newAccount(phone)
        SampleAccount.signIn(phone)
        // Five predefined activities and one custom one make the six chips asserted below.
        TestBackend.graphQl("""mutation { patchValdaRia(valdaRia: {dateOfBirth: "1990-05-17", whatDoYouLikePredefined: [RUNNING, SWIMMING, MEETING_WITH_FRIENDS, PC_GAMES, PLAYING_WITH_CHILDREN], whatDoYouLikeCustom: "Yoga"}) { consumerId } }""")
        val chips = DataBindingUtil.getBinding<ProductDetailBinding2>(openHub(SignedInHome.start(phone)).requireView())!!.flexLayout

        assertEquals(6, chips.childCount)
        // A TextView counts as split when its text wraps onto a second line or its right edge lies
        // past the chips layout's width.
        val split = views(chips).filterIsInstance<TextView>().filter { it.layout.lineCount > 1 || it.right > chips.width }
        // Comparing texts rather than a count names any split chips in the failure message.
        assertEquals(emptyList<String>(), split.map { it.text.toString() })
    }

    companion object {
        /** The "My vision" tab of the signed-in home. */
        fun openHub(home: HomeActivity): MyLifeFragment {
            // Setting the selected item id selects the tab as a tap on it would; after settling,
            // exactly one MyLifeFragment must be attached.
            home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_vp
            SignedInHome.settle(2)
            return home.supportFragmentManager.fragments.filterIsInstance<MyLifeFragment>().single()
        }
    }
}
