/*
 * Tests the store card that the locator opens for a store in its list. Before each test, a home
 * screen is started and signed into the sample account. cardOf then opens the locator for a
 * service type number and taps the named store's row, returning the locator and its card. Each
 * test touches a view on the card through its binding, idles the main looper, and reads the
 * started intent from the application's shadow.
 */
package app.store

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.store.LocatorScreens.binding
import app.store.LocatorScreens.cardOf
import app.store.LocatorScreens.idle
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URI

/** Job 35: the store card the locator opens for a store of its list, on a phone's screen (the one AppStart shows the app on). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StoreCardTest {

    private lateinit var home: HomeActivity

    /**
     * A fresh home per test keeps each test's fragments and started intents apart from the others.
     */
    @Before
    fun startHome() {
        home = LocatorScreens.startHome()
    }

    @Test
    fun tappingThePhoneDialsTheStoreAndKeepsTheCardOpen() {
        val (locator, card) = cardOf(home, 1, "Клиника зрения Арбат")
        // The number as the phone-number library formats it (its metadata is packed with the app).
        assertEquals("+74951110003", binding(card).phoneText.text.toString())
        assertEquals(emptyList<String>(), Screens.blankLines(card.requireView()))

        SignedInHome.touch(binding(card).phoneText)
        // Idling runs the click's queued work, so its startActivity is recorded before it is read
        // below.
        idle()

        // nextStartedActivity hands back the intent recorded after any earlier one that was read.
        val dial = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+74951110003", dial.dataString)
        // The dial leaves the locator's chosen store and the card in place.
        assertEquals("Клиника зрения Арбат", locator.store!!.name)
        assertTrue(card.isAdded)
    }

    @Test
    fun aStoreWithoutPhoneShowsNoneAndItsWebsiteOpens() {
        val (_, card) = cardOf(home, 4, "Автомат линз ТЦ")
        assertEquals(View.GONE, binding(card).phoneText.visibility)
        assertEquals(emptyList<String>(), Screens.blankLines(card.requireView()))

        SignedInHome.touch(binding(card).buyButton)
        idle()

        val page = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The intent's page is fetched for real and must answer with HTTP 200.
        assertEquals(200, (URI(page.dataString!!).toURL().openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun theEyeChecksCardOffersAnAppointmentNotAFitting() {
        val (_, card) = cardOf(home, 2, "Оптика на Тверской")

        // Only the absence of "fitting" is checked, ignoring case.
        assertFalse(binding(card).buyButton.text.contains("fitting", ignoreCase = true))
    }

    /** On a small phone the card's service and speciality chips go on to new lines, each word whole and inside its box. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onASmallPhoneEachChipShowsItsWordsWhole() {
        val (_, card) = cardOf(home, 1, "Оптика на Тверской")
        val boxes = listOf(binding(card).featuresLayout, binding(card).tagsLayout)
        // Each chip keeps its own box, so the width check compares it with that box.
        val chips = boxes.flatMap { box -> LocatorScreens.views(box, TextView::class.java).map { box to it } }

        assertEquals(6, chips.size)
        // A chip fails if it wraps to a second line or its right edge goes past its box's width.
        assertEquals(emptyList<String>(), chips.filter { (box, chip) -> chip.layout.lineCount > 1 || chip.right > box.width }.map { it.second.text.toString() })
    }
}
