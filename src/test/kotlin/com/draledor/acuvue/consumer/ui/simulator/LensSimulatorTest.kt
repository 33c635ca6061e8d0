package com.draledor.acuvue.consumer.ui.simulator

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.ui.binding.SimulatorTabsBinding
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 51: the lens simulator opened for a brand on a given tab. */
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

        simulator.tabIcon.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownBrandShowsNoSimulator() {
        val activity = start("XYZ")

        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
