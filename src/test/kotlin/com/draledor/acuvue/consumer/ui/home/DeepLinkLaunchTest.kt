package com.draledor.acuvue.consumer.ui.home

import android.content.Intent
import android.os.Looper
import app.account.dialogs.MoreFragment
import app.brand.DeepLinkRouter
import app.rewards.MyPointsFragment
import app.store.StoreMapFragment
import app.valdaria.FullScreenDialog
import app.valdaria.MyLifeFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.home.HomeStart.homeFrom
import com.draledor.acuvue.consumer.ui.splash.SplashActivity
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 2: a shortcut, a push or a deep link leads to its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkLaunchTest {

    @Before
    fun startBackend() = TestBackend.start()

    @Test
    fun screenLinksResolveToTheirScreens() {
        assertTrue(DeepLinkRouter.resolveScreen("myacuvue://screens/loyalty") is MyPointsFragment)
        assertTrue(DeepLinkRouter.resolveScreen("myacuvue://screens/fitting") is StoreMapFragment)
    }

    /** A link that opens My points, the stores or More shows the bottom bar on that screen's tab, not on Home. */
    @Test
    fun aLinkedScreenShowsTheBarOnItsTab() {
        TestApp.app.setDeepLink("myacuvue://screens/loyalty")
        val home = SignedInHome.start()
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_container) is MyPointsFragment)
        assertEquals(R.id.bottom_menu_buy_lenses, bar.selectedItemId)

        TestApp.app.setDeepLink("myacuvue://screens/fitting")
        val stores = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SignedInHome.settle(1)
        assertTrue(stores.supportFragmentManager.findFragmentById(R.id.main_container) is StoreMapFragment)
        assertEquals(R.id.menu_appointments, stores.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)

        // More selects the profile tab (the bar stayed on Home).
        TestApp.app.setDeepLink("myacuvue://screens/more")
        val more = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SignedInHome.settle(1)
        assertTrue(more.supportFragmentManager.findFragmentById(R.id.main_container) is MoreFragment)
        assertEquals(R.id.navigation_profile, more.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
    }

    /** A push or a link to My life with lenses opens the intro for an empty vision profile, the survey for a partly filled one, the hub for a complete one (all opened the intro). */
    @Test
    fun aMyLifeLinkOpensWhatTheVisionProfileCallsFor() {
        val push = Intent(TestApp.app, SplashActivity::class.java).putExtra("PUSH_DEEP_LINK_ARG", "myacuvue://screens/myacuvuelife")
        SampleAccount.signIn("79001234599")
        // Each push is a new intent (Intent(push)): the splash takes the link off the intent it opened.
        val intro = homeFrom(Intent(push)).get().supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single().childFragmentManager
        LoginKit.idleUntil { intro.fragments.any { it is FullScreenDialog } }
        assertTrue(intro.fragments.any { it is FullScreenDialog })

        SampleAccount.signIn("79001234567")
        homeFrom(push)
        LoginKit.idleUntil { shadowOf(TestApp.app).peekNextStartedActivity() != null }
        assertEquals(ValdaRiaSurveyActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity?.component?.className)

        // A complete profile (all six answers), and the link while the app runs.
        LoginKit.newAccount("79005557201")
        SampleAccount.signIn("79005557201")
        TestBackend.graphQl("""mutation { patchValdaRia(valdaRia: {dateOfBirth: "1990-05-17", wearRegularity: ALL_7_DAYS_A_WEEK, timeOutsideDuration: FROM_1_TO_3_HOURS_A_DAY,
            gadgetsUseDuration: MORE_THAN_3_HOURS_A_DAY, lastVisionCheck: "2024-01", whatDoYouLikePredefined: [READING]}) { consumerId } }""")
        val running = homeFrom(Intent(TestApp.app, SplashActivity::class.java))
        TestApp.app.setDeepLink("myacuvue://screens/myacuvuelife")
        running.pause().resume()
        LoginKit.idleUntil { running.get().supportFragmentManager.fragments.any { it is MyLifeFragment } }
        assertTrue(running.get().supportFragmentManager.fragments.any { it is MyLifeFragment })
    }

    @Test
    fun anUnknownLinkResolvesToNothing() {
        assertNull(DeepLinkRouter.resolveScreen("myacuvue://screens/no-such-screen"))
    }

    private fun launchShortcut(type: String) {
        val intent = Intent(TestApp.app, SplashActivity::class.java).putExtra("shortcut_type", type)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }

    @Test
    fun aShortcutStoresItsLinkWhenAUserIsActive() {
        TestApp.preferences().setUserId("user-1")

        launchShortcut("fitting")

        assertEquals("fitting", DeepLinkRouter.extractLinkKey(TestApp.app.deepLink))
    }

    @Test
    fun aShortcutIsIgnoredWithoutAnActiveUser() {
        launchShortcut("fitting")

        assertNull(TestApp.app.deepLink)
    }
}
