/*
 * Drives the lens catalogue under Robolectric. TestBackend is started before each test, then
 * openCatalogue signs in the sample account and puts the catalogue into a HomeActivity that is
 * created but not yet started. The page, products, filters and toggle helpers read its list and
 * filter sheet, and featureTitles reads a brand dialog's rows. The tests filter brands, toggle
 * exclusive wear periods, open each brand's dialog and its store finder, and follow the help
 * dialog to the store map and to the call-back request.
 */
package app.brandfilter

import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.common.FragmentNav
import app.store.StoreMapFragment
import app.ui.binding.AccountHistoryBinding
import app.ui.binding.CardBinding
import app.ui.binding.DialogFormBinding
import app.ui.binding.OrderItemBinding
import app.ui.binding.ToggleGridBinding
import app.ui.binding.WebContentBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet
import com.draledor.acuvue.consumer.ui.dialogs.HelpDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 50: the lens catalogue of the stand-in's brands, and its filter sheet. */
@RunWith(RobolectricTestRunner::class)
class LensCatalogueTest {

    /**
     * JUnit runs this before every test, so TestBackend.start is called once per test before any
     * catalogue opens.
     */
    @Before
    fun startBackend() = TestBackend.start()

    /** A finger on the brand's card in the catalogue's list opens its dialog. */
    private fun openBrandDialog(catalogue: LensesCatalogFragment, brand: String): LensesDialogFragment {
        val list = catalogue.page().recyclerView
        // products binds every row off-screen to find the brand. For an absent brand indexOf gives
        // -1, and the holder lookup below then throws on the null holder.
        val position = catalogue.products().indexOf(brand)
        // A view holder exists for a position only after it has been scrolled into view and laid
        // out, which is why settle runs before the lookup.
        list.scrollToPosition(position)
        SignedInHome.settle(1)
        SignedInHome.touch(DataBindingUtil.getBinding<CardBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.mCardView)
        SignedInHome.settle(1)
        // The dialog is added to the catalogue's child fragment manager, and single() fails if
        // none or more than one is there.
        return catalogue.childFragmentManager.fragments.filterIsInstance<LensesDialogFragment>().single()
    }

    private fun openCatalogue(): LensesCatalogFragment {
        SampleAccount.signIn()
        // Only create() runs here, so the fragment is placed before the activity starts. The
        // start, resume and visible calls below then bring the catalogue up along with the
        // activity.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        val catalogue = LensesCatalogFragment.newInstance(false)
        FragmentNav.replaceWithDialog(controller.get(), R.id.main_container, catalogue)
        controller.start().postCreate(null).resume().visible()
        // Settling lets the catalogue load and lay out its rows before callers read the list or
        // touch position 0.
        SignedInHome.settle(2)
        return catalogue
    }

    /**
     * The catalogue's root view is bound as AccountHistoryBinding, and the !! fails if the view
     * carries no data binding.
     */
    private fun LensesCatalogFragment.page(): AccountHistoryBinding = DataBindingUtil.getBinding(requireView())!!

    /** The products the catalogue's rows show, each row bound as the list binds it. */
    private fun LensesCatalogFragment.products(): List<String> {
        val list = page().recyclerView
        // The adapter's holder type isn't known here, so it is cast to the base holder type to
        // call createViewHolder and bindViewHolder directly.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position is created and bound off-screen instead of read from the RecyclerView, so
        // rows that aren't laid out count too. An empty adapter gives an empty list.
        return (0 until adapter.itemCount).map { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(row, position)
            // A null label becomes an empty string, so indexOf and contains still run over every
            // row.
            DataBindingUtil.getBinding<CardBinding>(row.itemView)!!.label.orEmpty()
        }
    }

    /** The catalogue's filter sheet, opened from its filter button. */
    private fun LensesCatalogFragment.filters(): ToggleGridBinding {
        SignedInHome.touch(page().filterButton)
        SignedInHome.settle(1)
        // The filter sheet sits in the catalogue's parent fragment manager, not its child one.
        val sheet = parentFragmentManager.fragments.filterIsInstance<LensesFilterFragment>().single()
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    /** The sheet's toggle that shows this word. */
    private fun ToggleGridBinding.toggle(word: String): CompoundButton =
        listOf(toggle1, toggle2, toggle3, toggle4, toggle5, toggle6).single { it.text == word }

    @Test
    fun dailyAndAstigmatismFilterLeavesOnlyMatchingBrands() {
        val catalogue = openCatalogue()
        val all = catalogue.products()
        // The unfiltered list must hold all three brands, so the single-brand result at the end
        // shows that two of them were filtered out.
        assertTrue(all.containsAll(listOf("1DAM", "1DAMfA", "AOH")))

        val filters = catalogue.filters()
        assertEquals(emptyList<String>(), Screens.blankLines(filters.root))
        SignedInHome.touch(filters.toggle("Daily"))
        SignedInHome.touch(filters.toggle("Astigmatism"))
        // The toggles' tags carry the codes behind their words: Daily is ONE_DAY and Astigmatism
        // is TORIC.
        assertEquals(listOf("ONE_DAY", "TORIC"), listOf(filters.toggle("Daily").tag, filters.toggle("Astigmatism").tag))
        SignedInHome.touch(filters.confirmButton)
        SignedInHome.settle(1)

        // After confirm, only the brand that matches both filters remains.
        assertEquals(listOf("1DAMfA"), catalogue.products())
        // The brand's feature rows say what the two filters picked it for.
        assertTrue(openBrandDialog(catalogue, "1DAMfA").featureTitles().containsAll(listOf("A new pair every day", "For astigmatism")))
    }

    @Test
    fun dailyAndWeeklyExcludeEachOther() {
        val filters = openCatalogue().filters()

        // Weekly is touched first and Daily second, and the checks below expect the later choice
        // to win.
        SignedInHome.touch(filters.toggle("Weekly"))
        SignedInHome.touch(filters.toggle("Daily"))

        assertTrue(filters.toggle("Daily").isChecked)
        assertFalse(filters.toggle("Weekly").isChecked)
    }

    @Test
    fun eachListedBrandOpensItsLensDialog() {
        val catalogue = openCatalogue()
        val list = catalogue.page().recyclerView
        val brands = catalogue.products()
        assertTrue(brands.contains("AOM1D"))

        // Each brand is scrolled to, opened, checked and closed before the next, so only one
        // dialog is open at a time and single() finds it.
        brands.forEachIndexed { position, brand ->
            list.scrollToPosition(position)
            SignedInHome.settle(1)
            SignedInHome.touch(DataBindingUtil.getBinding<CardBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.mCardView)
            SignedInHome.settle(1)
            val dialog = catalogue.childFragmentManager.fragments.filterIsInstance<LensesDialogFragment>().single()
            // The row's label must equal the dialog's BRAND_ID_KEY argument, so the label read by
            // products is the brand's id.
            assertEquals(brand, dialog.requireArguments().getString("BRAND_ID_KEY"))

            SignedInHome.tap(dialog, R.id.closeButton_18c)
            SignedInHome.settle(1)
            // The brand is the failure message, naming the brand whose dialog stayed open.
            assertFalse(brand, dialog.isAdded)
        }
    }

    @Test
    fun aLensDialogsFindAStoreOpensTheStoreMap() {
        val catalogue = openCatalogue()
        val dialog = openBrandDialog(catalogue, "1DAM")
        // Every button the dialog shows, its markers' rows too, reads a word.
        assertTrue(dialog.requireView().touchables.filterIsInstance<android.widget.Button>().all { it.text.isNotBlank() })

        // This one tap must both remove the dialog and add a StoreMapFragment to the activity's
        // fragment manager.
        SignedInHome.tap(dialog, R.id.view_2b2)
        SignedInHome.settle(1)

        assertFalse(dialog.isAdded)
        assertTrue(catalogue.requireActivity().supportFragmentManager.fragments.any { it is StoreMapFragment })
    }

    /** The titles of the feature rows of the brand's dialog, each row bound as its list binds it. */
    private fun LensesDialogFragment.featureTitles(): List<String> {
        // The dialog's root is bound as WebContentBinding, and its itemList rows are bound
        // off-screen the same way products binds the catalogue's rows.
        val rows = DataBindingUtil.getBinding<WebContentBinding>(requireView())!!.itemList
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { row ->
            adapter.createViewHolder(rows, adapter.getItemViewType(row)).also { adapter.bindViewHolder(it, row) }
                .let { DataBindingUtil.getBinding<OrderItemBinding>(it.itemView)!!.orderNumberText.text.toString() }
        }
    }

    @Test
    fun aBrandDialogsSixFeatureRowsReadDifferentWords() {
        val titles = openBrandDialog(openCatalogue(), "AOM1D").featureTitles()

        // Comparing the set's size means any repeated title, or fewer than six rows, makes the
        // count fall short of 6.
        assertEquals(6, titles.toSet().size)
    }

    @Test
    fun aRowShowsItsLensTypeAndBrand() {
        val catalogue = openCatalogue()
        val list = catalogue.page().recyclerView
        val position = catalogue.products().indexOf("1DAM")
        list.scrollToPosition(position)
        SignedInHome.settle(1)

        val row = DataBindingUtil.getBinding<CardBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        // The title is the spherical lens-type string, and the description is the name of the
        // non-care brand whose code is 1DAM; single() fails if the code matches no brand or
        // several.
        assertEquals(catalogue.getString(R.string.brand_spherical), row.mTitleText.text.toString())
        assertEquals(BrandCatalog.getNonCareBrands().single { it.code == "1DAM" }.name, row.mDescriptionText.text.toString())
        // isShown also requires every ancestor to be visible, so a view that is set but hidden
        // still fails.
        assertTrue(row.mTitleText.isShown && row.mDescriptionText.isShown)
    }

    @Test
    fun hiddenBrandIsLeftOut() {
        val catalogue = openCatalogue()

        // products binds every adapter position, so this shows AOHM never reaches the adapter at
        // all.
        assertFalse(catalogue.products().contains("AOHM"))
    }

    /** The help dialog that a finger on the first row's info button opens (the contact sheet is off). */
    private fun openHelpDialog(catalogue: LensesCatalogFragment): HelpDialogFragment {
        // Position 0 is read without scrolling, which relies on openCatalogue's settle having laid
        // out the first row.
        val row = catalogue.page().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        SignedInHome.touch(DataBindingUtil.getBinding<CardBinding>(row)!!.mContentItem.infoButton)
        SignedInHome.settle(1)
        return catalogue.childFragmentManager.fragments.filterIsInstance<HelpDialogFragment>().single()
    }

    @Test
    fun theHelpDialogsMakeAnAppointmentOpensTheStoreMapOverTheCatalogue() {
        val catalogue = openCatalogue()
        SignedInHome.tap(openHelpDialog(catalogue), R.id.btn_store_locator_confirm)
        SignedInHome.settle(1)

        // The map is looked up in the catalogue's parent manager, where single() requires exactly
        // one StoreMapFragment.
        val map = catalogue.parentFragmentManager.fragments.filterIsInstance<StoreMapFragment>().single().requireView()
        val container = map.parent as android.view.ViewGroup
        // A positive height rules out a map that is added but never laid out.
        assertTrue(map.isShown && map.height > 0)
        // It takes every finger on it: none reaches the catalogue's filter button beneath.
        assertFalse(LoginKit.reaches(catalogue.page().filterButton))
        // Its container is drawn last, over the catalogue's.
        assertEquals(container, (container.parent as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) })
    }

    @Test
    fun theHelpDialogsCallBackSheetSendsTheRequest() {
        // The name and phone are stored in preferences before the catalogue opens, so they are
        // already there when the call-back sheet is shown.
        TestApp.preferences().apply { setUserName("Анна Иванова"); setUserPhoneNumber("79001234567") }
        val catalogue = openCatalogue()
        SignedInHome.tap(openHelpDialog(catalogue), R.id.call_back)
        SignedInHome.settle(1)
        val sheet = catalogue.childFragmentManager.fragments.filterIsInstance<CallBackBottomSheet>().single()

        SignedInHome.touch(DataBindingUtil.getBinding<DialogFormBinding>(sheet.requireView())!!.confirmButton)
        val sent = TestApp.app.getString(R.string.request_sent_message)
        // A fixed settle isn't used here: idleUntil keeps the looper idling until the latest toast
        // reads the sent message, and the assertion below then checks that text.
        LoginKit.idleUntil { ShadowToast.getTextOfLatestToast() == sent }

        assertEquals(sent, ShadowToast.getTextOfLatestToast())
    }
}
