package app.orders.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.account.dialogs.WebPageFragment
import app.feed.ItemListFragment
import app.tour.Tour3dDialog
import app.ui.binding.AppCompatTextBinding
import app.ui.binding.CollapsingAppBarBinding
import app.ui.binding.IconTextBinding
import app.ui.binding.LottieDetailBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.WebContentBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet
import com.draledor.acuvue.consumer.ui.dialogs.HelpDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.LensesDescriptionFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 42: the my-lenses link shows the account's fitted lens card and, on a first visit, the tutorial; a finger on its cards opens the feed (which closes again), the tour and the lens description. */
@RunWith(RobolectricTestRunner::class)
class MyLensesTest {

    private fun binding(fitted: FittedProductsFragment) =
        FittedProductsFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fitted) as RefreshListBinding

    /** The my-lenses link opened for a signed-in account; the page refreshes its cards on resume, as after the load. */
    private fun myLenses(phone: String): Pair<HomeActivity, FittedProductsFragment> {
        TestApp.app.setDeepLink("myacuvue://screens/mylenses")
        val home = SignedInHome.start(phone)
        val products = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        val fitted = products.childFragmentManager.fragments.filterIsInstance<FittedProductsFragment>().single()
        fitted.onResume()
        SignedInHome.settle()
        return home to fitted
    }

    @Test
    fun anAccountWithNoFittedLensesGetsThePlaceholderAndTheFittingCards() {
        val (home, fitted) = myLenses("79001230042")

        val screen = binding(fitted)
        assertEquals(View.VISIBLE, screen.placeholder.visibility)
        // Without fitted lenses there is nothing to order.
        assertFalse(home.findViewById<View>(R.id.order)!!.isEnabled)
        val cards = screen.list.adapter!!
        assertEquals(listOf(ConsumerLenses.PROMOTION_BANNER, ConsumerLenses.HOW_VISIT_GOES, ConsumerLenses.ADD_NEW_FITTED_BRAND, ConsumerLenses.TOUR_3D),
            (0 until cards.itemCount).map { cards.getItemViewType(it) })
        assertEquals(emptyList<String>(), Screens.blankLines(card(fitted, ConsumerLenses.PROMOTION_BANNER)))
    }

    @Test
    fun myLensesLinkShowsTheFittedLensCardAndTheTutorial() {
        val (home, fitted) = myLenses(SignedInHome.PHONE)

        val screen = binding(fitted)
        val cards = screen.list.adapter!!
        assertTrue((0 until cards.itemCount).any { cards.getItemViewType(it) == ConsumerLenses.FITTED_BRAND })
        assertEquals(View.GONE, screen.placeholder.visibility)
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ContextualTutorialDialog::class.java.simpleName))
        // The find-a-store sheet under the tabs reads what a finger on it opens, and shows no close that does nothing.
        val sheet = home.findViewById<View>(R.id.video)!!
        assertTrue(shownWords(sheet).toString(), shownWords(sheet).isNotEmpty() && shownWords(sheet).none { it.isBlank() })
        assertFalse(sheet.findViewById<View>(R.id.closeButton_18c)!!.isShown)
    }

    private fun dismissTutorial(home: HomeActivity) =
        home.supportFragmentManager.findFragmentByTag(ContextualTutorialDialog::class.java.simpleName)?.let { (it as DialogFragment).dismiss() }

    /** The card of this type as the list shows it, scrolled into sight. */
    private fun card(fitted: FittedProductsFragment, type: Int): View {
        val list = binding(fitted).list
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type }
        list.scrollToPosition(position)
        SignedInHome.settle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theFeedOpenedFromMyLensesClosesWithItsBackButton() {
        val (home, fitted) = myLenses("79001230042")
        dismissTutorial(home)
        // A finger on the how-a-visit-goes card's words.
        val visit = DataBindingUtil.getBinding<AppCompatTextBinding>(card(fitted, ConsumerLenses.HOW_VISIT_GOES))!!
        assertEquals(home.getString(R.string.how_visit_goes_title), visit.titleText.text.toString())
        SignedInHome.touch(visit.titleText)
        SignedInHome.settle(1)
        val feed = home.supportFragmentManager.fragments.filterIsInstance<ItemListFragment>().single()
        // Its rows read their words, and a finger on the programme row's icon opens the programme page over them.
        val list = DataBindingUtil.getBinding<CollapsingAppBarBinding>(feed.requireView())!!.recyclerView
        assertEquals(listOf(R.string.fitting_list_title, R.string.fitting_list_visit, R.string.fitting_list_book, R.string.fitting_list_note,
            R.string.text_about_program_rhs).map(home::getString), Screens.texts(list))
        SignedInHome.touch(DataBindingUtil.getBinding<IconTextBinding>(list.getChildAt(4))!!.icon)
        SignedInHome.settle(1)
        val page = home.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single()
        assertEquals(home.getString(R.string.text_about_program_url), page.requireArguments().getString("url_key"))
        assertTrue(page.requireView().height > 0 && LoginKit.drawnOver(page.requireView(), list))
        home.supportFragmentManager.popBackStack()
        SignedInHome.settle(1)

        SignedInHome.tap(feed, R.id.close_btn)
        SignedInHome.settle(1)

        assertTrue(home.supportFragmentManager.fragments.none { it is ItemListFragment })
    }

    @Test
    fun theTourCardOpensTheTour() {
        val (home, fitted) = myLenses("79001230042")
        dismissTutorial(home)

        SignedInHome.touch(card(fitted, ConsumerLenses.TOUR_3D))
        SignedInHome.settle(1)

        assertNotNull(fitted.parentFragmentManager.findFragmentByTag(Tour3dDialog::class.java.simpleName))
    }

    /** Drawn natively, so that the note's placeholder ground gives its colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFittedLensCardsDescriptionIconOpensTheLensDescription() {
        val (home, fitted) = myLenses(SignedInHome.PHONE)
        dismissTutorial(home)
        val card = DataBindingUtil.getBinding<LottieDetailBinding>(card(fitted, ConsumerLenses.FITTED_BRAND))!!

        SignedInHome.touch(card.checkIcon)
        SignedInHome.settle(1)

        val dialog = fitted.childFragmentManager.fragments.filterIsInstance<LensesDialogFragment>().single()
        assertEquals("1DAM", dialog.requireArguments().getString("BRAND_ID_KEY"))
        // Its note to read the instructions reads on its ground (it was grey on the app's blue).
        val note = DataBindingUtil.getBinding<WebContentBinding>(dialog.requireView())!!.bodyText
        assertTrue(note.isShown && ColorUtils.calculateContrast(note.currentTextColor, (note.background as BitmapDrawable).bitmap.getPixel(0, 0)) >= 4.5)
        // It offers "Find a store" once, and a finger on a row's More shows the row's description.
        assertEquals(1, shownWords(dialog.requireView()).count { it == home.getString(R.string.lenses_find_store) })
        val words = shownWords(dialog.requireView()).size
        SignedInHome.touch(dialog.requireView().allViews.first { it.contentDescription == home.getString(R.string.action_more) && it.isShown })
        SignedInHome.settle(1)
        assertEquals(words + 1, shownWords(dialog.requireView()).size)
    }

    @Test
    fun aNoLongerSoldLensCardSaysSoAndItsDescriptionShowsNoBlankLine() {
        val (home, fitted) = myLenses("79001230044")
        dismissTutorial(home)
        val list = binding(fitted).list
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            SignedInHome.settle(1)
            DataBindingUtil.getBinding<LottieDetailBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)?.takeIf { it.label == "1DATE" }
        }
        // The 1DATE card's warning says the lens is no longer sold (its title was blank), with no close that does nothing.
        assertTrue(shownWords(card.root).toString(), home.getString(R.string.lenses_no_longer_sold) in shownWords(card.root))
        assertEquals(emptyList<String>(), Screens.blankLines(card.root))
        assertFalse(card.root.findViewById<View>(R.id.consent_check)!!.isShown)

        SignedInHome.touch(card.checkIcon)
        SignedInHome.settle(1)
        val description = fitted.childFragmentManager.fragments.filterIsInstance<LensesDescriptionFragment>().single()
        // The description names the lens and says it is no longer sold (two lines were blank), and its header button
        // names what it opens (an X with no word opened the help sheet): help.
        assertEquals(emptyList<String>(), Screens.blankLines(description.requireView()))
        // Its button that closes it says so (it read "Learn more").
        assertEquals(home.getString(R.string.close_label), (description.requireView() as ViewGroup).children.single { it.id == R.id.close_button }.let { it as TextView }.text)
        val help = description.requireView().findViewById<View>(R.id.closeButton)!!
        assertEquals(home.getString(R.string.action_help), help.contentDescription)
        SignedInHome.touch(help)
        SignedInHome.settle(1)
        assertTrue(fitted.childFragmentManager.fragments.any { it is HelpDialogFragment || it is HelpContactSheet })
    }

    /** The words a user reads on the view and the views inside it. */
    private fun shownWords(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownWords(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFittedLensCardShowsOnlyWhatItIsHanded() {
        val (home, fitted) = myLenses(SignedInHome.PHONE)
        dismissTutorial(home)

        val words = shownWords(card(fitted, ConsumerLenses.FITTED_BRAND))

        assertTrue(words.toString(), words.none { "null" in it })
        assertEquals(emptyList<String>(), Screens.blankLines(card(fitted, ConsumerLenses.FITTED_BRAND)))
        // The brand's name shows once.
        assertEquals(words.toString(), words.filter { it.isNotBlank() }.distinct(), words.filter { it.isNotBlank() })
        assertTrue(words.toString(), home.getString(R.string.reminder_set) in words)
    }

    @Test
    fun homesLensesCardOfAnAccountWithNoFittingsShowsNoUnsetValues() {
        val home = HomeStart.launch("79001230042")

        val words = shownWords(HomeStart.card(home, 2))

        assertTrue(words.toString(), words.none { "null" in it || Regex("\\b0\\b") in it })
    }

    @Test
    fun theTutorialsGotItMarksItSeenAndTheOrderButtonOpensTheCart() {
        val (home, _) = myLenses(SignedInHome.PHONE)
        val tutorial = home.supportFragmentManager.findFragmentByTag(ContextualTutorialDialog::class.java.simpleName)!!
        // The tutorial tells what the screen holds, above its Got it.
        assertTrue(shownWords(tutorial.requireView()).count { it.isNotBlank() } > 1)

        SignedInHome.tap(tutorial, R.id.primaryButton_03c)
        SignedInHome.settle(1)
        assertFalse(tutorial.isAdded)
        assertTrue(TestApp.preferences().findContextualTutorial(SignedInHome.PHONE).isMyLensesPassed)

        shadowOf(TestApp.app).clearNextStartedActivities()
        SignedInHome.tap(home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single(), R.id.order)
        assertEquals(C2COrderActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
    }
}
