package com.draledor.acuvue.consumer.ui.visiontest

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 52: Back on the vision self-test's first step closes it. */
@RunWith(RobolectricTestRunner::class)
class VisionTestFlowTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun start(): VisionTestActivity {
        val activity = Robolectric.buildActivity(VisionTestActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun shown(activity: VisionTestActivity) = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    @Test
    fun backOnTheFirstStepClosesTheTest() {
        val activity = start()

        activity.onBackPressed()
        idle()

        assertTrue(activity.isFinishing)
    }
}
