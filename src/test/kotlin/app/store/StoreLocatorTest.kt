package app.store

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.LocatorScreens.settle
import app.ui.binding.StoreMainBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 33 and 37: the store locator and the online shops, reached from the signed-in home's Stores tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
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
        val binding = (home.supportFragmentManager.findFragmentById(R.id.main_container) as StoreMapFragment).binding<StoreMainBinding>()

        assertEquals("", binding.titleView.text.toString())
        assertEquals("Choose a service", binding.titleView.hint)
        // The field shows its hint after the search icon it sets before it.
        assertEquals("Search by address", searchField(binding).hint.toString().trim())
    }

    @Test
    fun typingListsSuggestionsAndAChosenOneMovesTheMap() {
        val locator = fittingLocator()
        val binding = locator.binding<StoreMainBinding>()

        searchField(binding).setText("Вавилова")
        settle()
        val list = LocatorScreens.laidOut(binding.resultsList)
        assertEquals(View.VISIBLE, list.visibility)
        rowWith(list, "Центр контактной коррекции").performClick()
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

        binding.toolbarPanel.root.performClick()
        settle()
        val shops = home.supportFragmentManager.fragments.filterIsInstance<InternetStoreFragment>().single()
        val list = LocatorScreens.laidOut(LocatorScreens.views(shops.requireView(), RecyclerView::class.java).first())
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()

        val view = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.endsWith(".example.invalid"))

        SignedInHome.tap(shops, R.id.back)
        settle()
        assertTrue(home.supportFragmentManager.fragments.none { it is InternetStoreFragment })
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
