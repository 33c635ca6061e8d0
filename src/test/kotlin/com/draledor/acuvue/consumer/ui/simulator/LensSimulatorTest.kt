package com.draledor.acuvue.consumer.ui.simulator

import android.content.Intent
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import app.ui.binding.SimulatorTabsBinding
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.simulator.view.SimulatorForLensHoleView
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 51: the lens simulator opened for a brand on a given tab; a drag over it moves the lens hole. */
@RunWith(RobolectricTestRunner::class)
class LensSimulatorTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun start(brand: String, tab: Int = 0): SimulatorActivity {
        val intent = Intent(TestApp.app, SimulatorActivity::class.java)
            .putExtra("BRAND_SIMULATOR", brand).putExtra("TAB_POSITION_SIMULATOR", tab)
        val activity = Robolectric.buildActivity(SimulatorActivity::class.java, intent).setup().get()
        SignedInHome.settle(1)
        return activity
    }

    private fun SimulatorActivity.simulator(): SimulatorTabsBinding =
        DataBindingUtil.getBinding(supportFragmentManager.fragments.single().requireView())!!

    @Test
    fun simulatorOpensOnTheAskedTabAndCloseFinishes() {
        val activity = start("AOM1D", tab = 1)
        val simulator = activity.simulator()
        assertEquals(1, simulator.tabLayout.selectedTabPosition)

        SignedInHome.touch(simulator.tabIcon)

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSimulatorDrawsItsPictureAndAFingerPicksATab() {
        val simulator = start("AOH1DfA").simulator()
        // The picture is drawn, its helper over the lens hole.
        assertTrue(simulator.simulatorView.isReady)

        SignedInHome.touch(simulator.tabLayout.getTabAt(1)!!.view)

        assertEquals(1, simulator.tabLayout.selectedTabPosition)
    }

    @Test
    fun unknownBrandShowsNoSimulator() {
        val activity = start("XYZ")

        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun draggingOverTheSimulatorMovesTheLensHole() {
        val view = start("AOM1D").simulator().simulatorView

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 120f, 340f, 0))

        val hole = listOf("holeX", "holeY").map { SimulatorForLensHoleView::class.java.getDeclaredField(it).apply { isAccessible = true }.get(view) }
        assertEquals(listOf(120f, 340f), hole)
    }
}
