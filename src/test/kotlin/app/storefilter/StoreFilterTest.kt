package app.storefilter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.store.ConfirmDialog
import app.store.LocatorScreens
import app.store.LocatorScreens.idle
import app.store.NormalScreenDialog
import app.store.StoreInfoDialogFragment
import app.store.StoreLocatorViewModel
import app.store.StoreMapFragment
import app.ui.binding.ScrollToolbarBinding
import app.ui.binding.StoreMainBinding
import app.ui.binding.ToolbarNavigationBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import storelist.StoreListAdapter2

/** Job 34: the filters of the buy-lenses locator, opened from its filter button, on a phone's screen (the one AppStart shows the app on). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StoreFilterTest {

    private lateinit var home: HomeActivity
    private lateinit var locator: StoreMapFragment

    @Before
    fun openLocator() {
        home = LocatorScreens.startHome()
        locator = LocatorScreens.open(home, StoreMapFragment.newInstance(4))
    }

    @Test
    fun twoSpecialitiesAndTheRetailerCountThreeOnTheBadge() {
        applyThree()

        assertEquals(View.VISIBLE, map().statusText.visibility)
        assertEquals("3", map().statusText.text.toString())
    }

    @Test
    fun resetAllClearsTheFiltersAndTheMapShowsTheListsStores() {
        applyThree()

        openFilters()
        tap(R.id.reset_all)
        tap(R.id.apply)
        LocatorScreens.settle()

        assertEquals(View.GONE, map().statusText.visibility)
        // The list's last row is its footer.
        val listed = LocatorScreens.views(locator.requireView(), RecyclerView::class.java).first { it.adapter is StoreListAdapter2 }.adapter!!.itemCount - 1
        assertEquals(listed, locator.map.mapObjects.allPlacemarks().size)
    }

    @Test
    fun closingDropsTheEdits() {
        val filters = openFilters()
        SignedInHome.touch(filters.nearby.checkBox)
        idle()
        // The picked row shows its tick, the others none, and no row looks disabled.
        val rows = listOf(filters.nearby, filters.favorite, filters.recents, filters.narvik)
        assertEquals(listOf(true, false, false, false), rows.map { it.checkBox.isChecked })
        assertTrue(rows.all { it.checkBox.isEnabled })
        tap(R.id.close_button)

        assertEquals(View.GONE, map().statusText.visibility)
        assertEquals(false, openFilters().nearby.isEnabled)
    }

    @Test
    fun specialitiesNoStoreHasTogetherLeaveTheListEmpty() {
        assertEquals(View.GONE, map().emptyText.visibility)
        val filters = openFilters()
        SignedInHome.touch(filters.favorite.checkBox)
        SignedInHome.touch(filters.narvik.checkBox)
        tap(R.id.apply)
        LocatorScreens.settle()

        assertEquals(View.VISIBLE, map().emptyText.visibility)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneTheFiltersScrollToApplyAndTheMapShowsTheBadgeAndTheNoStoresLine() {
        val filters = openFilters()
        assertEquals(emptyList<String>(), Screens.cutOff(filters.root))
        SignedInHome.touch(filters.favorite.checkBox)
        SignedInHome.touch(filters.narvik.checkBox)

        SignedInHome.touch(filters.root.findViewById(R.id.apply)!!)
        LocatorScreens.settle()

        assertEquals("2", map().statusText.text.toString())
        assertTrue(map().emptyText.isShown)
        assertEquals(emptyList<String>(), Screens.cutOff(locator.requireView()))
    }

    @Test
    fun servicesResetWithoutApplyingHideTheNextLocatorsBadge() {
        applyThree()
        openFilters()
        tap(R.id.reset_all)
        tap(R.id.close_button)

        // The next locator opened with a speciality, as My Life opens the myopia-control fitters.
        val next = LocatorScreens.open(home, StoreMapFragment.newInstance(1, arrayListOf("myopia_control")))

        val filters = ViewModelProvider(home, home.mViewModelFactory)[StoreLocatorViewModel::class.java]
        assertEquals(listOf("myopia_control"), filters.getSpecialityFilters())
        assertNull(filters.filterBadge)
        assertEquals(View.GONE, DataBindingUtil.getBinding<StoreMainBinding>(next.requireView())!!.statusText.visibility)
    }

    /** Drawn natively, so that the cards' placeholder images give their colours. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRowsShowTheirWordsAndTheirInfoSheetsClose() {
        // The locator (for an account without fittings) and its filters show no blank line.
        assertEquals(emptyList<String>(), Screens.blankLines(locator.requireView()))
        val filters = openFilters()
        assertEquals(emptyList<String>(), Screens.blankLines(filters.root))
        val words = listOf(filters.nearby, filters.favorite, filters.recents, filters.narvik).map { it.checkBox.text.toString() } +
            listOf(filters.filterCard, filters.locationCard).map { it.textView.text.toString() }
        assertTrue(words.toString(), words.none { it.isBlank() } && words.distinct().size == 6)
        // Children has no info sheet: its row shows no info button.
        assertFalse(filters.recents.infoButton.isShown)
        // A finger picks the retailer card: its arrow and the ground under its words differ from the other card's, and each card's words read on its ground.
        SignedInHome.touch(filters.filterCard.textView)
        idle()
        val pixel = { drawable: Drawable? -> (drawable as BitmapDrawable).bitmap.getPixel(0, 0) }
        val looks = listOf(filters.filterCard, filters.locationCard).map { card -> listOf(pixel(card.imageView.drawable), pixel((card.textView.parent as View).background))
            .also { assertTrue(ColorUtils.calculateContrast(card.textView.currentTextColor, it[1]) >= 4.5) } }
        assertTrue(looks.toString(), looks[0][0] != looks[1][0] && looks[0][1] != looks[1][1])

        // The astigmatism, presbyopia and myopia-control rows' info sheets, each with its close.
        for ((row, sheet, close) in listOf(Triple(filters.nearby, ConfirmDialog::class.java, R.id.negativeText),
                Triple(filters.favorite, StoreInfoDialogFragment::class.java, R.id.countryClose), Triple(filters.narvik, NormalScreenDialog::class.java, R.id.fallbackcard_cta_secondary))) {
            SignedInHome.touch(row.infoButton)
            idle()
            val info = home.supportFragmentManager.fragments.single { sheet.isInstance(it) }
            assertEquals(emptyList<String>(), Screens.blankLines(info.requireView()))
            SignedInHome.tap(info, close)
            idle()
            assertFalse(info.isAdded)
        }
    }

    /** A finger on two specialities' words, on the retailer card's word, then on Apply. */
    private fun applyThree() {
        val filters = openFilters()
        SignedInHome.touch(filters.nearby.checkBox)
        SignedInHome.touch(filters.favorite.checkBox)
        SignedInHome.touch(filters.filterCard.textView)
        tap(R.id.apply)
    }

    private fun map() = DataBindingUtil.getBinding<StoreMainBinding>(locator.requireView())!!

    private fun openFilters(): ScrollToolbarBinding {
        SignedInHome.touch(map().filterButton)
        idle()
        val screen = home.supportFragmentManager.findFragmentById(R.id.main_container) as StoreFilterFragment
        return DataBindingUtil.getBinding(screen.requireView())!!
    }

    private fun tap(id: Int) {
        SignedInHome.tap(home.supportFragmentManager.findFragmentById(R.id.main_container)!!, id)
        idle()
    }

    @Test
    fun theFittersFilterAppliesItsSpeciality() {
        // A finger on Children, which lay on the same spot as Myopia control.
        SignedInHome.touch(fittersFilter().children.toggle)
        tap(R.id.apply)

        val filters = ViewModelProvider(home, home.mViewModelFactory)[StoreLocatorViewModel::class.java]
        assertEquals(listOf("children"), filters.getSpecialityFilters())
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_container) is StoreMapFragment)
    }

    @Test
    fun theFittersFilterResetsOnItsWordsAndClosesOnItsClose() {
        val filters = fittersFilter()
        assertEquals(emptyList<String>(), Screens.blankLines(filters.root))
        // The Presbyopia row stands above Apply, not below the screen's empty footer.
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertTrue(top(filters.presbyopia.root) < top(filters.root.findViewById(R.id.apply)!!))
        // Children has no info sheet: its row shows no info button.
        assertFalse(filters.children.infoButton.isShown)
        SignedInHome.touch(filters.presbyopia.toggle)
        SignedInHome.touch(filters.children.toggle)

        SignedInHome.touch(LocatorScreens.views(filters.root, TextView::class.java).single { it.isShown && it.text.toString() == "Reset all" })
        idle()
        assertFalse(filters.presbyopia.checkBox.isChecked || filters.children.checkBox.isChecked)
        // The close no longer lies under the Presbyopia row: it closes, ticking nothing.
        tap(R.id.close)

        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_container) is StoreMapFragment)
        assertEquals(emptyList<String>(), ViewModelProvider(home, home.mViewModelFactory)[StoreLocatorViewModel::class.java].getSpecialityFilters())
    }

    @Test
    fun theEyeChecksFilterShowsNoBlankLineAndEachInfoReadsItsFilter() {
        val filters = fittersFilter(2)
        assertEquals(emptyList<String>(), Screens.blankLines(filters.root))

        for ((row, title) in listOf(filters.presbyopia to R.string.presbyopia_info_title, filters.myopiaControl to R.string.myopia_control_info_title)) {
            SignedInHome.touch(row.infoButton)
            idle()
            val info = home.supportFragmentManager.fragments.single { it is StoreInfoDialogFragment || it is NormalScreenDialog } as DialogFragment
            assertTrue(Screens.texts(info.requireView()).toString(), info.getString(title) in Screens.texts(info.requireView()))
            info.dismiss()
            idle()
        }
    }

    /** The fitters' (or another service's) locator's filter screen, opened with a finger on its filter button. */
    private fun fittersFilter(type: Int = 1): ToolbarNavigationBinding {
        val fitters = LocatorScreens.open(home, StoreMapFragment.newInstance(type))
        SignedInHome.touch(DataBindingUtil.getBinding<StoreMainBinding>(fitters.requireView())!!.filterButton)
        idle()
        val screen = home.supportFragmentManager.findFragmentById(R.id.main_container) as EcpFilterFragment
        return DataBindingUtil.getBinding(screen.requireView())!!
    }
}
