/*
 * Robolectric tests that sign in, put a PageFragment over home's main container and feed it links
 * through its web view client. Each test then checks what the link produced: the fragment now in
 * contentMain, a dialog in a fragment manager, an activity started on the application's shadow, or
 * the web view's last loaded URL. openPage and openWikiFromHome both assign the shared home, so
 * each test calls one of them, or assigns home itself, before reading it. follow stands in for a
 * real page load: it hands the client a request built the way the web engine reports a tapped
 * link, then lets one frame run.
 */
package app.pages

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.account.dialogs.MoreFragment
import app.brand.DeepLinkRouter
import app.common.FragmentNav
import app.home.HomeFragment
import app.rewards.MyPointsFragment
import app.store.StoreMapFragment
import app.ui.binding.ProductSummaryBinding
import app.ui.binding.WebContentBinding
import app.ui.binding.WebViewBinding5
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog
import com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 55: links followed inside a web content page shown on home. */
@RunWith(RobolectricTestRunner::class)
class WebPageLinksTest {

    /**
     * Set by openPage, openWikiFromHome or the test body. Reading it earlier throws, because it is
     * lateinit.
     */
    private lateinit var home: HomeActivity

    private fun openPage(): PageFragment {
        home = SignedInHome.start()
        // The page gets its content URL and a title string resource. The single settle afterwards
        // lets the replace transaction and view creation finish, so requireView works on the
        // returned page.
        val page = PageFragment.newInstance("http://127.0.0.1:8089/content/help", R.string.faq_title)
        FragmentNav.replaceWithDialog(home, R.id.main_container, page)
        SignedInHome.settle(1)
        return page
    }

    /**
     * The web view comes from the page root's binding. The !! fails at once if the root was not
     * bound as WebViewBinding5.
     */
    private fun PageFragment.webView(): WebView = DataBindingUtil.getBinding<WebViewBinding5>(requireView())!!.webView

    /** The page's web view follows a link the way the web engine reports one. */
    private fun PageFragment.follow(url: String) {
        val web = webView()
        // The request reports a main-frame GET with a user gesture and no redirect. That is how a
        // tapped top-level link reaches the client.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // The client is called directly and its boolean answer is ignored. The tests judge only
        // the side effects, such as screens, dialogs, intents and loaded URLs.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        SignedInHome.settle(1)
    }

    /** Home's "All about lenses" card, tapped as a user taps it, opens the wiki page. */
    private fun openWikiFromHome(): PageFragment {
        home = SignedInHome.start()
        val list = (home.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment).binding.recyclerView
        // This takes the first adapter position whose view type is 8. first throws if the list has
        // none, which fails the test before any tap.
        val card = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 8 }
        // findViewHolderForAdapterPosition returns null for a position that is not bound. The
        // scroll and the settle that follows make sure the card's holder exists.
        list.scrollToPosition(card)
        SignedInHome.settle(1)
        DataBindingUtil.getBinding<ProductSummaryBinding>(list.findViewHolderForAdapterPosition(card)!!.itemView)!!.actionButton.performClick()
        SignedInHome.settle(1)
        // single fails if the tap opened no PageFragment or more than one.
        return home.supportFragmentManager.fragments.filterIsInstance<PageFragment>().single()
    }

    @Test
    fun eachInAppLinkOfTheWikiOpensItsScreen() {
        val page = openWikiFromHome()

        // The expected class for each key comes from DeepLinkRouter.resolveScreen. This checks
        // that a link followed in the page ends on the same screen the router maps it to.
        for (key in listOf("home", "profile", "mylenses", "loyalty", "buy-lenses", "fitting", "control-visit", "annual-eye-check",
                "allaboutcl", "more", "ecp-locator", "online", "about", "lensescatalog", "help-page", "cataract-surgery", "buy")) {
            val link = "myacuvue://screens/$key"
            page.follow(link)

            // contentMain is read after each link, so each assertion sees whatever that link left
            // there. The link itself is the assertion message, so a failure names the key.
            val shown = home.supportFragmentManager.findFragmentById(R.id.contentMain)
            assertEquals(link, DeepLinkRouter.resolveScreen(link)!!.javaClass, shown?.javaClass)
        }
        // A link naming no screen path, only its ending.
        page.follow("myacuvue://more")
        assertEquals(MoreFragment::class.java, home.supportFragmentManager.findFragmentById(R.id.contentMain)?.javaClass)
    }

    @Test
    fun aLensLinkOpensItsBrandsDialogWithItsFeatures() {
        val page = openPage()

        page.follow("myacuvue://screens/lensescatalog/AOM1D")

        val dialog = home.supportFragmentManager.fragments.filterIsInstance<LensesDialogFragment>().single()
        // The path segment after lensescatalog reaches the dialog as its BRAND_ID_KEY argument.
        assertEquals("AOM1D", dialog.requireArguments().getString("BRAND_ID_KEY"))
        assertEquals(6, DataBindingUtil.getBinding<WebContentBinding>(dialog.requireView())!!.itemList.adapter!!.itemCount)
    }

    @Test
    fun aLoyaltyLinkOpensMyPointsOnItsVoucher() {
        val page = openPage()

        page.follow("myacuvue://screens/loyalty/discount_500")

        val points = home.supportFragmentManager.findFragmentById(R.id.contentMain) as MyPointsFragment
        assertEquals("discount_500", points.requireArguments().getString("voucher_id_key"))
    }

    @Test
    fun theWikisCatalogueButtonShowsItsImageAndOpensTheCatalogue() {
        val page = openWikiFromHome()
        // The first-visit tutorial may cover the page. It is closed only when present; ?.let skips
        // this when no dialog has that tag.
        home.supportFragmentManager.findFragmentByTag(ContextualTutorialDialog::class.java.simpleName)?.let { SignedInHome.tap(it, R.id.closeButton_18c) }
        val button = DataBindingUtil.getBinding<WebViewBinding5>(page.requireView())!!.closeButton
        assertTrue(button.drawable != null)
        // The online store that a link opens over the page takes every finger on it: none reaches this button beneath.
        page.follow("myacuvue://screens/online")
        // This is checked while the online screen is on top. popBackStackImmediate then removes
        // it, so the later touch can reach the button.
        assertFalse(LoginKit.reaches(button))
        home.supportFragmentManager.popBackStackImmediate()

        SignedInHome.touch(button)
        SignedInHome.settle(1)

        // The screen the app's lens catalogue link opens.
        val catalogue = DeepLinkRouter.resolveScreen("myacuvue://screens/lensescatalog")!!.javaClass
        assertTrue(home.supportFragmentManager.fragments.any { it.javaClass == catalogue })
    }

    @Test
    fun theWikisFirstVisitTutorialClosesWithItsCrossForGood() {
        openWikiFromHome()
        val tutorial = home.supportFragmentManager.findFragmentByTag(ContextualTutorialDialog::class.java.simpleName)!!

        SignedInHome.tap(tutorial, R.id.closeButton_18c)
        SignedInHome.settle(1)

        assertFalse(tutorial.isAdded)
        // The preference is keyed by the current userId. That stored flag is what keeps the
        // tutorial from showing again.
        assertTrue(TestApp.preferences().run { findContextualTutorial(userId).isAllAboutContactCLPassed })
    }

    @Test
    fun theEyeCheckSheetAfterTheVisionTestBooksAtTheLocator() {
        val page = openWikiFromHome()
        page.follow("myacuvue://does-your-vision-deceive-you")
        // The vision test ends through its cancel (code 33); the eye-check sheet opens over the page.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, 33, null)
        SignedInHome.settle(1)

        SignedInHome.tap(page.childFragmentManager.fragments.filterIsInstance<AnEyeCheckFragment>().single(), R.id.create_appointment_button)
        SignedInHome.settle(1)

        val shown = home.supportFragmentManager.findFragmentById(R.id.contentMain)
        // contentMain must hold a StoreMapFragment, otherwise the cast throws. Its KEY_TYPE
        // argument must be 2.
        assertEquals(2, (shown as StoreMapFragment).requireArguments().getInt("KEY_TYPE"))
    }

    @Test
    fun clickToCollectLinkOpensTheOrderScreen() {
        val page = openPage()

        page.follow("myacuvue://click-to-collect")

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(C2COrderActivity::class.java.name, started.component!!.className)
        // The extra is compared through toString, so the flow value's string form must read MAIN.
        assertEquals("MAIN", started.getSerializableExtra("ORDER_FLOW_KEY").toString())
    }

    @Test
    fun pdfLinkOpensInTheDocumentViewer() {
        val page = openPage()

        page.follow("http://127.0.0.1:8089/content/rules.pdf")

        // The PDF is not loaded itself. The web view loads another URL that ends with url=
        // followed by the PDF's address.
        assertTrue(shadowOf(page.webView()).lastLoadedUrl.endsWith("url=http://127.0.0.1:8089/content/rules.pdf"))
    }

    @Test
    fun closeWindowLinkLeavesThePage() {
        val page = openPage()

        page.follow("http://127.0.0.1:8089/content/close_window")
        // Pending transactions run here, so the page's removal has happened before isAdded is
        // read.
        home.supportFragmentManager.executePendingTransactions()

        assertFalse(page.isAdded)
    }

    @Test
    fun aTelLinkDialsTheSupportLine() {
        val page = openPage()

        page.follow("tel:+74950000000")

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The expected number is the brand_phone_dial resource, not text taken from the link.
        assertEquals(home.getString(R.string.brand_phone_dial), started.dataString)
    }

    @Test
    fun aLoadedPageShowsNeitherTheUpdateNorTheCataloguesButton() {
        val page = openPage()
        val shown = DataBindingUtil.getBinding<WebViewBinding5>(page.requireView())!!

        assertEquals(View.GONE, shown.retryButton.visibility)
        assertEquals(View.GONE, shown.closeButton.visibility)
        // The hidden catalogue button still carries its label as content description.
        assertEquals(home.getString(R.string.lenses_catalogue_label), shown.closeButton.contentDescription)
    }

    @Test
    fun theAppUpdatePageButtonOpensTheStoreListing() {
        home = SignedInHome.start()
        // This overload takes a page type instead of a URL. On this page the retry button starts a
        // market details VIEW intent.
        val page = PageFragment.newInstance(PageFragment.PageType.APP_VERSION_UPDATE)
        FragmentNav.replaceWithDialog(home, R.id.main_container, page)
        SignedInHome.settle(1)

        SignedInHome.touch(DataBindingUtil.getBinding<WebViewBinding5>(page.requireView())!!.retryButton)

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString, started.dataString!!.startsWith("market://details?id="))
    }
}
