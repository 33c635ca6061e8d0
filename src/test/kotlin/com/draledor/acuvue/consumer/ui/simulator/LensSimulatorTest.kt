/*
 * Drives SimulatorActivity through Robolectric for one brand and starting tab, passed as intent
 * extras, and reaches the simulator through the data binding of the activity's only fragment. The
 * tests check several things: where the advantage cards sit, which tab is selected after taps, a
 * background trip and a recreate, that an unknown brand adds no fragment, and that a drag moves
 * the lens hole. The hole's position is read from two private fields of the view by reflection.
 */
package com.draledor.acuvue.consumer.ui.simulator

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.SimulatorTabsBinding
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import app.simulator.view.AdvantageView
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

    /**
     * Runs before every test, so each simulator opens with TestBackend already started.
     */
    @Before
    fun startBackend() = TestBackend.start()

    /**
     * Robolectric's setup() takes the activity through create, start and resume, so the fragment
     * and its views exist once this returns.
     */
    private fun start(brand: String, tab: Int = 0): SimulatorActivity {
        val intent = Intent(TestApp.app, SimulatorActivity::class.java)
            .putExtra("BRAND_SIMULATOR", brand).putExtra("TAB_POSITION_SIMULATOR", tab)
        val activity = Robolectric.buildActivity(SimulatorActivity::class.java, intent).setup().get()
        SignedInHome.settle(1)
        return activity
    }

    /**
     * single() fails unless the activity holds exactly one fragment, and the !! fails if that
     * fragment's view was not inflated through data binding.
     */
    private fun SimulatorActivity.simulator(): SimulatorTabsBinding =
        DataBindingUtil.getBinding(supportFragmentManager.fragments.single().requireView())!!

    /** The advantage cards the simulator shows over its picture. */
    private fun SimulatorTabsBinding.cards(): List<AdvantageView> =
        (root as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt).filterIsInstance<AdvantageView>() }

    /**
     * Only the binding root's direct children are checked, so a card nested deeper would not be
     * counted.
     */
    @Test
    fun theAdvantageCardsLieApartAndLeaveTheCloseFree() {
        val simulator = start("AOM1D").simulator()
        val cards = simulator.cards()
        // tabIcon is the view that closes the simulator (see the next test), so its hit rect is
        // the area the cards must keep clear.
        val close = Rect().also { simulator.tabIcon.getHitRect(it) }

        assertEquals(4, cards.size)
        // Four distinct (left, top) pairs for four cards means no two cards share a top-left
        // corner. Overlap between cards is not checked.
        assertEquals(4, cards.map { it.left to it.top }.toSet().size)
        assertTrue(cards.none { Rect.intersects(close, Rect().also(it::getHitRect)) })
    }

    @Test
    fun simulatorOpensOnTheAskedTabAndCloseFinishes() {
        // Tab 1 comes from the TAB_POSITION_SIMULATOR extra, not from a tap.
        val activity = start("AOM1D", tab = 1)
        val simulator = activity.simulator()
        assertEquals(1, simulator.tabLayout.selectedTabPosition)

        // Touching the close icon finishes the activity, which isFinishing reports before the
        // activity is destroyed.
        SignedInHome.touch(simulator.tabIcon)

        assertTrue(activity.isFinishing)
    }

    /** A tab a finger picked stays picked when the simulator comes back from the background and when the phone turns. */
    @Test
    fun aPickedTabStaysAfterTheBackgroundAndATurn() {
        // Built by hand rather than through start() because the ActivityController is kept to
        // drive the lifecycle afterwards.
        val intent = Intent(TestApp.app, SimulatorActivity::class.java).putExtra("BRAND_SIMULATOR", "AOM1D").putExtra("TAB_POSITION_SIMULATOR", 1)
        val screen = Robolectric.buildActivity(SimulatorActivity::class.java, intent).setup()
        SignedInHome.settle(1)
        SignedInHome.touch(screen.get().simulator().tabLayout.getTabAt(2)!!.view)

        // pause, stop, restart, start and resume: the activity goes to the background and returns
        // as the same instance.
        screen.pause().stop().restart().start().resume()
        SignedInHome.settle(1)
        assertEquals(2, screen.get().simulator().tabLayout.selectedTabPosition)

        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation does, so tab 2 must survive through that state.
        val turned = screen.recreate().get()
        SignedInHome.settle(1)
        assertEquals(2, turned.simulator().tabLayout.selectedTabPosition)
    }

    @Test
    fun theSimulatorDrawsItsPictureAndAFingerPicksATab() {
        val simulator = start("AOH1DfA").simulator()
        // The picture is drawn, its helper over the lens hole.
        assertTrue(simulator.simulatorView.isReady)
        // The tabs and cards read words, not their resource names.
        assertEquals(listOf("Crossing by day", "Crossing at night"), (0 until 2).map { simulator.tabLayout.getTabAt(it)!!.text.toString() })
        // Every child of every card is cast to TextView, so a card holding any other kind of view
        // fails the test here.
        val words = simulator.cards().flatMap { card -> (0 until card.childCount).map { (card.getChildAt(it) as TextView).text.toString() } }
        // The words are the failure message, so a leftover resource-style name shows up in the
        // report.
        assertTrue(words.toString(), words.none { it.startsWith("Simulator") })

        SignedInHome.touch(simulator.tabLayout.getTabAt(1)!!.view)

        assertEquals(1, simulator.tabLayout.selectedTabPosition)
    }

    @Test
    fun unknownBrandShowsNoSimulator() {
        // With brand "XYZ" the activity still starts but adds no fragment.
        val activity = start("XYZ")

        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun draggingOverTheSimulatorMovesTheLensHole() {
        val view = start("AOM1D").simulator().simulatorView

        // obtain(downTime, eventTime, action, x, y, metaState): the finger goes down at (10, 10).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Fifty milliseconds later the finger is at (120, 340), and the hole is expected to follow
        // it there.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 120f, 340f, 0))

        // holeX and holeY are private to SimulatorForLensHoleView, so they are read by reflection.
        // The boxed values are compared with 120f and 340f.
        val hole = listOf("holeX", "holeY").map { SimulatorForLensHoleView::class.java.getDeclaredField(it).apply { isAccessible = true }.get(view) }
        assertEquals(listOf(120f, 340f), hole)
    }
}
