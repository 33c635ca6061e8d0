package com.draledor.acuvue.consumer.ui.fittedproducts

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.reminder.LensInputFragment
import app.reminder.ReminderEditFragment
import app.reminder.ReminderFrequencyFragment
import app.reminder.ReusableReminderFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 43: a reminder for a fitted daily lens starts with its quantity, which takes 1..360 only; a set reminder is edited row by row. */
@RunWith(RobolectricTestRunner::class)
class ReminderSetupTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun shown(activity: ReminderActivity) = activity.supportFragmentManager.fragments.last()

    @Test
    fun aDailyReminderEditsItsFrequencyThroughItsRow() {
        val activity = ReminderScreens.start(reminder = ReminderScreens.reminder())
        assertTrue(shown(activity) is ReminderEditFragment)

        assertTrue(activity.findViewById<View>(R.id.frequency_layout)!!.performClick())
        idle()

        assertTrue(shown(activity) is ReminderFrequencyFragment)
    }

    @Test
    fun aReusableLensReminderChangesItsLensThroughItsRow() {
        val activity = ReminderScreens.start("AOHfA", ReminderScreens.reminder())
        assertTrue(shown(activity) is ReusableReminderFragment)

        assertTrue(activity.findViewById<View>(R.id.changeLens)!!.performClick())
        idle()

        assertTrue(shown(activity) is LensInputFragment)
    }

    @Test
    fun quantityThirtyLeadsToTheFrequencyStep() {
        val activity = ReminderScreens.start()
        assertTrue(shown(activity) is LensInputFragment)

        activity.findViewById<EditText>(R.id.inputField)!!.setText("30")
        activity.findViewById<View>(R.id.next_button)!!.performClick()
        idle()

        assertTrue(shown(activity) is ReminderFrequencyFragment)
    }

    @Test
    fun quantityZeroIsRefused() {
        val activity = ReminderScreens.start()
        val quantity = activity.findViewById<EditText>(R.id.inputField)!!

        quantity.setText("0")

        assertEquals("", quantity.text.toString())
    }
}
