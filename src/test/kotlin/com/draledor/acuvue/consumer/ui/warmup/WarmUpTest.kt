package com.draledor.acuvue.consumer.ui.warmup

import android.os.Looper
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 53: the eye warm-up walks its screens; close finishes it. */
@RunWith(RobolectricTestRunner::class)
class WarmUpTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun shownState(activity: WarmUpActivity): WarmUpViewState? {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WarmUpFragment
        return fragment.arguments?.getParcelable("WARM_UP_STATE_KEY")
    }

    private fun start(): WarmUpActivity {
        val activity = Robolectric.buildActivity(WarmUpActivity::class.java).setup().get()
        // The window manager shows the window (Robolectric's window session never does), so its animations play.
        activity.window.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
        idle()
        return activity
    }

    /** Lets the screen's clock and its animation's loading run until the shown screen is no longer [shown]. */
    private fun waitPast(activity: WarmUpActivity, shown: WarmUpViewState?) {
        val deadline = System.currentTimeMillis() + 30_000
        while (shownState(activity) == shown && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
    }

    private fun shown(activity: WarmUpActivity) = activity.supportFragmentManager.findFragmentById(R.id.container) as WarmUpFragment

    /** A finger's tap on the shown screen's view. */
    private fun tap(activity: WarmUpActivity, id: Int) = SignedInHome.tap(shown(activity), id)

    /** Whether the shown screen has words and every text (not a button) of it reads them, and each image button shows its image. */
    private fun worded(activity: WarmUpActivity): Boolean {
        fun views(view: android.view.View): List<android.view.View> =
            listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        val all = views(shown(activity).requireView())
        val texts = all.filter { it is android.widget.TextView && it !is android.widget.Button }.map { (it as android.widget.TextView).text }
        return texts.isNotEmpty() && texts.all { it.isNotBlank() } && all.filterIsInstance<android.widget.ImageButton>().all { it.drawable != null }
    }

    @Test
    fun theWarmUpRunsThroughItsScreensToItsEnd() {
        val activity = start()
        assertEquals(WarmUpViewState.Screen1State, shownState(activity))
        assertTrue(worded(activity))

        tap(activity, R.id.play)
        idle()
        assertTrue(shownState(activity) is WarmUpViewState.Screen2State && worded(activity))
        // Screens 2 and 3 move on by themselves once their animation has played for its time.
        waitPast(activity, shownState(activity))
        assertTrue(shownState(activity) is WarmUpViewState.Screen3State && worded(activity))
        waitPast(activity, shownState(activity))
        assertEquals(WarmUpViewState.Screen4State, shownState(activity))
        assertTrue(worded(activity))
        tap(activity, R.id.next)
        idle()
        assertTrue(shownState(activity) is WarmUpViewState.Screen5State && worded(activity))
        tap(activity, R.id.next)
        idle()
        assertEquals(WarmUpViewState.Screen6State, shownState(activity))
        assertTrue(worded(activity))
        tap(activity, R.id.cancel)

        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeFinishesTheWarmUp() {
        val activity = start()

        SignedInHome.touch(activity.findViewById<android.view.View>(R.id.close)!!)

        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeOnTheThirdScreenFinishesTheWarmUp() {
        val activity = start()
        tap(activity, R.id.play)
        idle()
        waitPast(activity, shownState(activity))
        assertTrue(shownState(activity) is WarmUpViewState.Screen3State)

        tap(activity, R.id.close)

        assertTrue(activity.isFinishing)
    }
}
