/*
 * Starts SplashActivity under Robolectric, advances the main looper's clock, and reads which
 * activity the splash asked the app to start from the shadow application's record. The stored
 * access token, or the intent's action, decides whether login, home or nothing is started.
 */
package com.draledor.acuvue.consumer.ui.splash

import android.content.Intent
import android.os.Looper
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 1: the splash routes to login without a stored token and to home with one. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /**
     * Runs before every test.
     */
    @Before
    fun startBackend() = TestBackend.start()

    private fun runSplash(intent: Intent = Intent(TestApp.app, SplashActivity::class.java)): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Robolectric's main looper is paused, so routing posted with a delay runs only once the
        // clock is moved; 10 s covers any delay up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return splash
    }

    @Test
    fun withoutTokenTheSplashOpensLoginInANewTask() {
        val splash = runSplash()

        val next = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val newTask = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The mask keeps only these two bits, so the check passes exactly when both are set,
        // whatever other flags the intent carries.
        assertEquals(newTask, next.flags and newTask)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withTokenTheSplashOpensHome() {
        TestApp.preferences().setAccessToken("stored-token")

        runSplash()

        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun backIsIgnoredOnTheSplash() {
        // The looper is not idled, so back is pressed before any delayed routing runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        splash.onBackPressed()

        assertFalse(splash.isFinishing)
    }

    @Test
    fun appInForegroundOnlyClosesTheSplash() {
        // An intent with action APP_IN_FOREGROUND makes the splash finish without starting
        // anything, so nextStartedActivity is null.
        val splash = runSplash(Intent("APP_IN_FOREGROUND").setClass(TestApp.app, SplashActivity::class.java))

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }
}
