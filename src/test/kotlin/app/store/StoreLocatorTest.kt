package app.store

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.store.LocatorScreens.settle
import app.storelocator.StoreLocatorFragment
import app.ui.binding.MapSearchBinding
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import app.ui.binding.StoreMainBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuTest
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 33, 37 and 46: the store locator and the online shops, reached from the signed-in home's Stores tab, and the
 * click-to-collect pickup map, against the backend stand-in, on a phone's screen (the one AppStart shows the app on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StoreLocatorTest {

    @Test
    fun fittingLocatorShowsTheBackendsFittersOnTheMap() {
        val locator = fittingLocator()

        val names = locator.map.mapObjects.allPlacemarks().map { (it.userData as Store).name }.toSet()
        assertTrue("placemarks: $names", names.contains("Клиника зрения Арбат"))
        assertTrue("placemarks: $names", !names.contains("Линзы у метро"))
    }

    @Test
    fun beforeAServiceIsChosenTheTitleAndTheSearchFieldShowWords() {
        val home = SignedInHome.start("79001230042")
        SignedInHome.touch(home.findViewById(R.id.menu_appointments)!!)
        settle()
        val locator = home.supportFragmentManager.findFragmentById(R.id.main_container) as StoreMapFragment
        val binding = locator.binding<StoreMainBinding>()

        assertEquals("", binding.titleView.text.toString())
        assertEquals("Choose a service", binding.titleView.hint)
        // No other line stands without words: the filter badge and the no-stores line wait for a service's stores.
        assertEquals(listOf("titleView_270"), Screens.blankLines(binding.root))
        // The field shows its hint after the search icon it sets before it.
        assertEquals("Search by address", searchField(binding).hint.toString().trim())

        // The real Back key on the service menu leaves the tab's map showing, as the menu's back arrow does.
        val menu = EcpMenuTest.menuOf(locator).dialog!!.window!!.decorView
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { menu.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle()
        assertTrue(locator.isAdded && binding.titleView.isShown)
    }

    @Test
    fun afterBackOnTheServiceMenuTheMapOffersNoFilterNorStoresUntilTheTitlesServiceIsChosen() {
        // The Stores tab once more after a fitting: Back on its menu, then a search.
        val home = SignedInHome.start("79001230042")
        LocatorScreens.locatorFromHome(home, "fitting_appointment")
        SignedInHome.touch(home.findViewById(R.id.tab_home)!!)
        settle()
        SignedInHome.touch(home.findViewById(R.id.menu_appointments)!!)
        settle()
        val locator = home.supportFragmentManager.findFragmentById(R.id.main_container) as StoreMapFragment
        val menu = EcpMenuTest.menuOf(locator).dialog!!.window!!.decorView
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { menu.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle()
        val binding = locator.binding<StoreMainBinding>()
        searchField(binding).setText("Арбат")
        searchField(binding).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()

        // No filter (it led to every store), no store on the map, only the footer in the list: nothing to book for no service.
        assertFalse(binding.filterButton.isShown)
        assertEquals(listOf(0, 1), listOf(locator.map.mapObjects.allPlacemarks().size, binding.storeList.adapter!!.itemCount))
        SignedInHome.touch(binding.titleView)
        settle()
        SignedInHome.touch(EcpMenuTest.option(EcpMenuTest.menuOf(locator), "fitting_appointment"))
        settle()
        assertTrue(binding.filterButton.isShown && locator.map.mapObjects.allPlacemarks().isNotEmpty())
    }

    @Test
    fun afterAControlVisitTheBuyLensesSearchIsNotKeptToTheFittingsStoreGroup() {
        val home = SignedInHome.start("79001230049")
        val locator = LocatorScreens.locatorFromHome(home, "cv_appointment")
        fun names() = locator.map.mapObjects.allPlacemarks().map { (it.userData as Store).name }.toSet()
        assertTrue("placemarks: ${names()}", names().contains("Оптика на Тверской") && !names().contains("Клиника зрения Арбат"))

        SignedInHome.touch(locator.binding<StoreMainBinding>().titleView)
        settle()
        SignedInHome.touch(EcpMenuTest.option(EcpMenuTest.menuOf(locator), "buy_lenses"))
        settle()

        // The vending machine belongs to no store group.
        assertTrue("placemarks: ${names()}", names().contains("Автомат линз ТЦ"))
    }

    @Test
    fun typingListsSuggestionsAndAChosenOneMovesTheMap() {
        val locator = fittingLocator()
        val binding = locator.binding<StoreMainBinding>()

        searchField(binding).setText("Вавилова")
        settle()
        assertEquals(View.VISIBLE, binding.resultsList.visibility)
        SignedInHome.touch(rowWith(binding.resultsList, "Центр контактной коррекции"))
        settle()

        assertEquals(Point(55.6920, 37.5560), locator.map.cameraPosition.target)
    }

    @Test
    fun submittingMovesTheMapToThePlaceFoundAndListsItsStoreFirst() {
        val locator = fittingLocator()
        val binding = locator.binding<StoreMainBinding>()

        searchField(binding).setText("Арбат")
        searchField(binding).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()

        assertEquals(Point(55.7502, 37.5935), locator.map.cameraPosition.target)
        val first = LocatorScreens.laidOut(binding.storeList).getChildAt(0)
        assertTrue(LocatorScreens.views(first, TextView::class.java).any { it.text.toString() == "Клиника зрения Арбат" })
    }

    @Test
    fun aFittedUsersBuyLensesHeaderOpensTheOnlineShopsAndAShopsSite() {
        val home = SignedInHome.start("79001234540")
        val locator = LocatorScreens.locatorFromHome(home, "buy_lenses")
        val binding = locator.binding<StoreMainBinding>()
        assertEquals(View.GONE, binding.bottomPanel.root.visibility)
        assertTrue(binding.toolbarPanel.root.isShown)

        SignedInHome.touch(binding.toolbarPanel.root)
        settle()
        val shops = home.supportFragmentManager.fragments.filterIsInstance<InternetStoreFragment>().single()
        val list = LocatorScreens.views(shops.requireView(), RecyclerView::class.java).first()
        assertEquals(2, list.adapter!!.itemCount)
        SignedInHome.touch(list.getChildAt(0))

        val view = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.endsWith(".example.invalid"))

        SignedInHome.tap(shops, R.id.back)
        settle()
        assertTrue(home.supportFragmentManager.fragments.none { it is InternetStoreFragment })
    }

    @Test
    fun aFingerOnAStoreOnTheMapOpensItsCard() {
        val locator = fittingLocator()
        val binding = locator.binding<StoreMainBinding>()
        // One search field, the locate and filter buttons with their images, no zoom buttons that nothing wires.
        assertTrue(binding.locateButton.drawable != null && binding.filterButton.drawable != null)
        assertTrue(listOf(binding.secondarySearchView, binding.primaryFab, binding.secondaryFab).none { it.isShown })

        searchField(binding).setText("Арбат")
        searchField(binding).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // The camera stands on the place found, the clinic's spot: a finger on the map's centre lands on its marker.
        SignedInHome.touch(binding.mapView)
        LocatorScreens.idle()

        assertEquals("Клиника зрения Арбат", locator.store!!.name)
        assertTrue(locator.childFragmentManager.fragments.any { it is StoreDetailsDialogFragment })
    }

    @Test
    fun thePickupMapShowsAboveItsStoresAndAFingerPicksOne() {
        val cart = C2COrderFlow.cart("1DAM", 2, C2COrderFlow.fromLauncher().second)
        val map = DataBindingUtil.getBinding<MapSearchBinding>(cart.supportFragmentManager.fragments.filterIsInstance<StoreLocatorFragment>().last().requireView())!!
        // The map holds its height above the list; the add button nothing wires does not show.
        assertTrue(map.mapView.isShown && map.mapView.height > 0)
        assertFalse(map.addButton.isShown)

        SignedInHome.touch(map.resultsList.getChildAt(0))
        C2COrderFlow.idle(1)

        assertTrue(cart.supportFragmentManager.fragments.any { it is C2CDiscountForOrderFragment })
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneTheMapsColumnScrollsAndAFingerOnTheListTabShowsWholeRows() {
        val locator = LocatorScreens.locatorFromHome(SignedInHome.start("79001230042"), "buy_lenses")
        val binding = locator.binding<StoreMainBinding>()
        assertEquals(emptyList<String>(), Screens.cutOff(locator.requireView()))

        SignedInHome.touch(binding.tabLayout.getTabAt(1)!!.view)
        LocatorScreens.idle()

        assertTrue(binding.storeList.isShown && binding.storeList.height >= binding.storeList.getChildAt(0).height)
        assertEquals(emptyList<String>(), Screens.cutOff(locator.requireView()))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneThePickupMapScrollsToItsStoresAndAFingerPicksOne() {
        val cart = C2COrderFlow.cart("1DAM", 2, C2COrderFlow.fromLauncher().second)
        val screen = cart.supportFragmentManager.fragments.filterIsInstance<StoreLocatorFragment>().last().requireView()
        // Screens.cutOff names no row of a 0 px list: the finger on the first row checks it.
        assertEquals(emptyList<String>(), Screens.cutOff(screen))

        SignedInHome.touch(DataBindingUtil.getBinding<MapSearchBinding>(screen)!!.resultsList.getChildAt(0))
        C2COrderFlow.idle(1)

        assertTrue(cart.supportFragmentManager.fragments.any { it is C2CDiscountForOrderFragment })
    }

    @Test
    fun myLocationAsksForThePermissionAndOnceAllowedAsksPlayServicesWithoutThrowing() {
        val locator = LocatorScreens.locatorFromHome(SignedInHome.start("79001230042"), "buy_lenses")
        val binding = locator.binding<StoreMainBinding>()
        val app = shadowOf(locator.requireActivity().application)
        SignedInHome.touch(binding.locateButton)
        settle()
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(locator.requireActivity()).lastRequestedPermission.requestedPermissions.single())

        // Allowed: the settings check goes through Play services (none here: its failure leaves the map as it was).
        app.grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        SignedInHome.touch(binding.locateButton)
        settle()
        assertTrue(binding.mapView.isShown && locator.isResumed)
    }

    /** A new user's fitting locator: home's Stores tab, then the menu's fitting. */
    private fun fittingLocator() = LocatorScreens.locatorFromHome(SignedInHome.start("79001230042"), "fitting_appointment")

    private fun searchField(binding: StoreMainBinding) = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!

    private fun rowWith(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { row -> LocatorScreens.views(row, TextView::class.java).any { it.text.toString() == text } }

    companion object {
        /** An access token of an account of the backend stand-in (its sample account unless told). */
        fun login(phone: String = "79001234567"): String {
            val connection = URL("http://127.0.0.1:8089/oauth/token").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("""{"username":"$phone","password":"123456"}""".toByteArray()) }
            val body = connection.inputStream.bufferedReader().readText()
            return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        }
    }
}
