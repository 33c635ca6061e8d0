package com.draledor.acuvue.consumer.ui.warmup

import android.os.Looper
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestBackend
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
        idle()
        return activity
    }

    @Test
    fun okOnTheFirstScreenShowsTheSecond() {
        val activity = start()
        assertEquals(WarmUpViewState.Screen1State, shownState(activity))

        activity.findViewById<android.view.View>(R.id.play)!!.performClick()
        idle()

        assertTrue(shownState(activity) is WarmUpViewState.Screen2State)
    }

    @Test
    fun closeFinishesTheWarmUp() {
        val activity = start()

        activity.findViewById<android.view.View>(R.id.close)!!.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeOnTheSecondScreenFinishesTheWarmUp() {
        val activity = start()
        activity.findViewById<android.view.View>(R.id.play)!!.performClick()
        idle()
        val second = activity.supportFragmentManager.findFragmentById(R.id.container) as WarmUpFragment

        second.requireView().findViewById<android.view.View>(R.id.close)!!.performClick()

        assertTrue(activity.isFinishing)
    }
}
