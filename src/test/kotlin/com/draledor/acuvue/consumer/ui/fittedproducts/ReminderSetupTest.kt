package com.draledor.acuvue.consumer.ui.fittedproducts

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.reminder.LensInputFragment
import app.reminder.ReminderEditFragment
import app.reminder.ReminderFrequencyFragment
import app.reminder.ReusableReminderFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Reminder
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 43: a reminder for a fitted daily lens starts with its quantity, which takes 1..360 only; a set reminder is edited row by row. */
@RunWith(RobolectricTestRunner::class)
class ReminderSetupTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The reminder screens of a fitted lens; with a reminder set the app opens its edit screen. */
    private fun start(brandId: String = "1DAM", reminder: Reminder? = null): ReminderActivity {
        val lenses = ConsumerLenses().apply {
            setId("cl-0001")
            setBrandId(brandId)
            setType("DAILY")
            reminder?.let { setReminder(it) }
        }
        val intent = ReminderActivity.createIntent(TestApp.app, lenses, false)
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun shown(activity: ReminderActivity) = activity.supportFragmentManager.fragments.last()

    private fun reminder() = Reminder().apply {
        setAmountOfLenses(30)
        setFrequencyOfUsage(FrequencyOfUsage.EVERYDAY)
        setFirstNotification(FirstNotification.ONE_DAY)
        setSecondNotification(SecondNotification.ONE_DAY)
        setStartWearingAt("2026-12-01")
        setSetupAt("2026-12-01")
    }

    @Test
    fun aDailyReminderEditsItsFrequencyThroughItsRow() {
        val activity = start(reminder = reminder())
        assertTrue(shown(activity) is ReminderEditFragment)

        assertTrue(activity.findViewById<View>(R.id.frequency_layout)!!.performClick())
        idle()

        assertTrue(shown(activity) is ReminderFrequencyFragment)
    }

    @Test
    fun aReusableLensReminderChangesItsLensThroughItsRow() {
        val activity = start("AOHfA", reminder())
        assertTrue(shown(activity) is ReusableReminderFragment)

        assertTrue(activity.findViewById<View>(R.id.changeLens)!!.performClick())
        idle()

        assertTrue(shown(activity) is LensInputFragment)
    }

    @Test
    fun quantityThirtyLeadsToTheFrequencyStep() {
        val activity = start()
        assertTrue(shown(activity) is LensInputFragment)

        activity.findViewById<EditText>(R.id.inputField)!!.setText("30")
        activity.findViewById<View>(R.id.next_button)!!.performClick()
        idle()

        assertTrue(shown(activity) is ReminderFrequencyFragment)
    }

    @Test
    fun quantityZeroIsRefused() {
        val activity = start()
        val quantity = activity.findViewById<EditText>(R.id.inputField)!!

        quantity.setText("0")

        assertEquals("", quantity.text.toString())
    }
}
