/*
 * Opens a StoreMapFragment in the home activity started before each test, then finds the service
 * menu dialog among the locator's child fragments under its class's simple name. The menu's
 * options are found by content description after any empty lists are laid out. The preference
 * flags set before opening the locator decide which info option the account has. Each test then
 * touches an option and checks either the service type the locator's ecpMenuViewModel holds
 * together with the menu's removal, or the info dialog the option opens and the intents that
 * dialog starts.
 */
package com.draledor.acuvue.consumer.ui.store.menu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.LocatorScreens
import app.store.LocatorScreens.idle
import app.store.StoreMapFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment
import com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import com.draledor.acuvue.consumer.ui.more.SignedInHome.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 36: the service menu the store locator opens when no service is chosen yet. */
@RunWith(RobolectricTestRunner::class)
class EcpMenuTest {

    /**
     * Assigned anew before each test.
     */
    private lateinit var home: HomeActivity

    @Before
    fun startHome() {
        home = LocatorScreens.startHome()
    }

    @Test
    fun fittingClosesTheMenuAndTheLocatorShowsFitters() {
        val locator = LocatorScreens.open(home, StoreMapFragment())
        // Screens.blankLines must find nothing in the menu's view before any option is touched.
        assertEquals(emptyList<String>(), Screens.blankLines(menuOf(locator).requireView()))

        touch(option(menuOf(locator), "fitting_appointment"))
        idle()

        // The fitting option sets the locator's service type to 1.
        assertEquals(1, locator.ecpMenuViewModel.uiState.value.type)
        // A null lookup by tag means the menu was dismissed.
        assertNull(locator.childFragmentManager.findFragmentByTag(EcpMenuDialogFragment::class.java.simpleName))
    }

    // A phone's screen (the one AppStart shows the app on), where the info sheet once wrapped its close image, 64 px wide.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun annualEyeCheckInfoMailsAndBooksTheEyeCheck() {
        // The sample account after its sync: fitted, its annual eye check due.
        TestApp.preferences().apply { setContainsFittings(true); setAecAvailable(true); setCvAvailable(false) }
        val locator = LocatorScreens.open(home, StoreMapFragment())
        val menu = menuOf(locator)

        touch(option(menu, "aec_info"))
        idle()
        val info = menu.childFragmentManager.fragments.filterIsInstance<AnEyeCheckFragment>().single()
        // The info sheet must take more than half of the window's width on this phone screen.
        assertTrue(info.dialog!!.window!!.decorView.width > home.window.decorView.width / 2)
        assertEquals(emptyList<String>(), Screens.blankLines(info.requireView()))
        tap(info, R.id.email_button)
        // The email button starts an ACTION_SENDTO intent, which the shadow of home records.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).nextStartedActivity.action)
        tap(info, R.id.create_appointment_button)
        idle()

        // Booking from the eye-check info sets the type to 2 and closes the menu as well.
        assertEquals(2, locator.ecpMenuViewModel.uiState.value.type)
        assertNull(locator.childFragmentManager.findFragmentByTag(EcpMenuDialogFragment::class.java.simpleName))
    }

    @Test
    fun controlVisitInfoCallsAndCloses() {
        // A fitted account whose control visit is due.
        TestApp.preferences().apply { setContainsFittings(true); setCvAvailable(true); setAecAvailable(false) }
        val locator = LocatorScreens.open(home, StoreMapFragment())
        val menu = menuOf(locator)

        touch(option(menu, "cv_info"))
        idle()
        val info = menu.childFragmentManager.fragments.filterIsInstance<ContactOptionsDialogFragment>().single()
        assertEquals(emptyList<String>(), Screens.blankLines(info.requireView()))
        tap(info, R.id.hotlineServiceText)
        // The hotline text starts an ACTION_DIAL intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).nextStartedActivity.action)
        tap(info, R.id.okButton)
        idle()

        // OK removes the info dialog from its fragment manager.
        assertFalse(info.isAdded)
    }

    @Test
    fun controlVisitInfoShowsNoRawFormat() {
        TestApp.preferences().apply { setContainsFittings(true); setCvAvailable(true); setAecAvailable(false) }
        val menu = menuOf(LocatorScreens.open(home, StoreMapFragment()))

        touch(option(menu, "cv_info"))
        idle()
        val info = menu.childFragmentManager.fragments.filterIsInstance<ContactOptionsDialogFragment>().single()

        // Every TextView in the dialog's whole view tree, read as plain strings.
        val texts = all(info.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        val captions = listOf(R.string.h_contact_us_promo, R.string.h_contact_us_promo_virtual, R.string.h_contact_us_promo_orthokeratology, R.string.h_contact_us_promo_orthokeratology_virtual).map(info::getString)
        // At least one of the four contact captions must show, and no text may keep a '%' left
        // from an unfilled format argument.
        assertTrue(texts.toString(), texts.any { it in captions } && texts.none { it.contains("%") })
    }

    companion object {
        /**
         * The cast throws if no fragment holds this tag, so a test fails here when the menu is not
         * open.
         */
        fun menuOf(locator: StoreMapFragment) =
            locator.childFragmentManager.findFragmentByTag(EcpMenuDialogFragment::class.java.simpleName) as EcpMenuDialogFragment

        /** The menu's view with the content description, its list laid out (by the dialog, or here if it holds no rows yet). */
        fun option(menu: EcpMenuDialogFragment, description: String): View {
            // A RecyclerView with no child rows gets laid out here so its rows exist before the
            // search; lists that already have rows are left alone.
            LocatorScreens.views(menu.requireView(), RecyclerView::class.java).filter { it.childCount == 0 }.forEach { LocatorScreens.laidOut(it) }
            // first() throws if no view in the menu has this content description.
            return all(menu.requireView()).first { it.contentDescription == description }
        }

        /**
         * Lists the root first, then each child's subtree in order (depth first).
         */
        private fun all(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()
    }
}
