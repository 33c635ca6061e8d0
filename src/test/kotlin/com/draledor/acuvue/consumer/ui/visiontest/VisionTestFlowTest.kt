/*
 * Drives the vision self-test activity under Robolectric. Each test builds VisionTestActivity and
 * treats whatever fragment sits in main_container as the step on screen. After every touch it lets
 * the main looper run for half a second. The tap, answer, assertWorded and optionRows helpers all
 * act on that shown step, so each one assumes a step with the matching layout is present. The flow
 * tests walk the steps in a fixed order: preparation steps are passed with Next, and test steps
 * are answered by picking their first option.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding2
import app.ui.binding.VisionTestBinding
import app.ui.binding.VisionTestBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 52: the vision self-test walked step by step; Back on its first step closes it. */
@RunWith(RobolectricTestRunner::class)
class VisionTestFlowTest {

    /**
     * Starts the test backend before each test, ahead of building any activity.
     */
    @Before
    fun startBackend() = TestBackend.start()

    /**
     * Advances the paused main looper by 500 ms of virtual time, running posted and delayed work
     * due within it, so fragment swaps and bindings have settled before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun start(): VisionTestActivity {
        // setup() takes the activity through create, start and resume, so the first step's
        // fragment is committed before idle runs what it posted.
        val activity = Robolectric.buildActivity(VisionTestActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Null when main_container holds no fragment, which is why callers use !!.
     */
    private fun shown(activity: VisionTestActivity) = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    @Test
    fun backOnTheFirstStepClosesTheTest() {
        val activity = start()

        // previous_view is found on the activity rather than inside the step; touching it on the
        // first step must finish the activity.
        SignedInHome.touch(activity.findViewById<View>(R.id.previous_view)!!)
        idle()

        assertTrue(activity.isFinishing)
    }

    private fun VisionTestActivity.tap(id: Int) {
        // The id is searched inside the step shown at call time, so after a step change the tap
        // reaches the new step's view.
        SignedInHome.tap(shown(this)!!, id)
        idle()
    }

    /** A test step: Next waits for an option; the first option is picked, then Next. */
    private fun VisionTestActivity.answer() {
        // Next must start disabled, so answer fails if it is called on a step whose Next is
        // already enabled.
        val step = shown(this)!!.requireView()
        assertFalse(step.findViewById<View>(R.id.next_button)!!.isEnabled)
        // Only steps inflated with RecyclerBinding2 can be answered; getBinding returns null
        // otherwise and !! throws.
        val options = DataBindingUtil.getBinding<RecyclerBinding2>(step)!!.optionsList
        // findViewHolderForAdapterPosition finds only laid-out rows, so the list must already have
        // laid out row 0.
        SignedInHome.touch(options.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        // Next is tapped only after the idle that lets the pick enable it.
        SignedInHome.tap(shown(this)!!, R.id.next_button)
        idle()
    }

    /** A preparation step shows its words: at least one of its texts, and none blank. */
    private fun VisionTestActivity.assertWorded() {
        val step = DataBindingUtil.getBinding<VisionTestBinding2>(shown(this)!!.requireView())!!
        // Hidden texts are dropped first, so a hidden blank title passes; if all three are hidden
        // the list is empty and the check fails.
        val texts = listOf(step.titleText, step.descriptionText, step.progressText).filter { it.isShown }
        assertTrue(texts.isNotEmpty() && texts.all { it.text.isNotBlank() })
    }

    /** The step's option rows as its list binds them. */
    private fun VisionTestActivity.optionRows(): List<VisionTestBinding> {
        val options = DataBindingUtil.getBinding<RecyclerBinding2>(shown(this)!!.requireView())!!.optionsList
        @Suppress("UNCHECKED_CAST")
        val adapter = options.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder is created and bound for each position instead of reading laid-out rows, so
        // rows off screen are included too.
        return (0 until adapter.itemCount).map { position ->
            val row = adapter.createViewHolder(options, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            // executePendingBindings pushes the bound values into the views now rather than on the
            // next frame.
            DataBindingUtil.getBinding<VisionTestBinding>(row.itemView)!!.apply { executePendingBindings() }
        }
    }

    @Test
    fun eachOptionShowsItsWordAndOnlyThePickedOneItsMark() {
        val activity = start()
        // Three Nexts pass the preparation steps and reach the first test step.
        repeat(3) { activity.tap(R.id.next) }
        // The view model comes from the activity's own store, so it is the instance the steps use;
        // the cast throws if the current step is not a Test.
        val step = ViewModelProvider(activity)[VisionTestViewModel::class.java].currentStep.value as VisionTestState.Test

        // The step's title names the test; its question shows once, below it.
        assertEquals(1, Screens.texts(activity.window.decorView).count { it == activity.getString(step.message) })
        val rows = activity.optionRows()
        // Row words must match the string resources of radioButtonList in the same order.
        assertEquals(step.radioButtonList.map { activity.getString(it.option) }, rows.map { it.resultText.text.toString() })
        // Before any pick no row shows its result image.
        assertTrue(rows.all { it.resultImage.visibility == View.GONE })
        // Each option reads its own word, and Next reads its word too.
        assertEquals(rows.size, rows.map { it.resultText.text.toString() }.distinct().size)
        assertTrue(shown(activity)!!.requireView().findViewById<android.widget.Button>(R.id.next_button)!!.text.isNotBlank())

        // optionRows binds fresh holders afterwards, so the expected marks reflect the adapter's
        // state after this click, not the clicked view itself.
        rows[1].root.performClick()
        // Exactly four options are expected, and only the second, index 1, shows its mark.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), activity.optionRows().map { it.resultImage.visibility })
    }

    @Test
    fun answeringEveryStepEndsOnTheResultThatNavigates() {
        val activity = start()

        // The walk is three worded preparation steps, one answer, two Nexts, then three answers; a
        // change in the number of steps breaks the id or binding lookups.
        repeat(3) { activity.assertWorded(); activity.tap(R.id.next) }
        activity.answer()
        repeat(2) { activity.tap(R.id.next) }
        repeat(3) { activity.answer() }
        assertTrue(shown(activity) is ResultFragment)
        // Screens.blankLines must find no blank line on the result view.
        assertEquals(emptyList<String>(), Screens.blankLines(shown(activity)!!.requireView()))
        activity.tap(R.id.navigate)

        // Checks the exact result code the activity sets on navigate, then that it is finishing.
        assertEquals(35, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
