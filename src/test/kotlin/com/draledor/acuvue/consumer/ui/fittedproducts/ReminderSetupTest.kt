package com.draledor.acuvue.consumer.ui.fittedproducts

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.reminder.LensInputFragment
import app.reminder.ReminderFrequencyFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 43: a reminder for a fitted daily lens starts with its quantity, which takes 1..360 only. */
@RunWith(RobolectricTestRunner::class)
class ReminderSetupTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun start(): ReminderActivity {
        val lenses = ConsumerLenses().apply {
            setId("cl-0001")
            setBrandId("1DAM")
            setType("DAILY")
        }
        val intent = ReminderActivity.createIntent(TestApp.app, lenses, false)
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun shown(activity: ReminderActivity) = activity.supportFragmentManager.fragments.last()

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
