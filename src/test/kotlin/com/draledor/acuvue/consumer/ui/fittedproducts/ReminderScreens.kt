package com.draledor.acuvue.consumer.ui.fittedproducts

import android.os.Looper
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Reminder
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The reminder screens of a fitted daily lens, as the app starts them. */
object ReminderScreens {

    /** With a reminder set the app opens its edit screen. */
    fun start(brandId: String = "1DAM", reminder: Reminder? = null): ReminderActivity {
        val lenses = ConsumerLenses().apply {
            setId("cl-0001")
            setBrandId(brandId)
            setType("DAILY")
            reminder?.let { setReminder(it) }
        }
        val intent = ReminderActivity.createIntent(TestApp.app, lenses, false)
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** A set reminder: 30 lenses worn every day, both notifications a day ahead. */
    fun reminder() = Reminder().apply {
        setAmountOfLenses(30)
        setFrequencyOfUsage(FrequencyOfUsage.EVERYDAY)
        setFirstNotification(FirstNotification.ONE_DAY)
        setSecondNotification(SecondNotification.ONE_DAY)
        setStartWearingAt("2026-12-01")
        setSetupAt("2026-12-01")
    }
}
