/*
 * Wraps each ReminderLabelRes lookup as an extension on a generated reminder enum. The receiver is
 * passed straight through.
 */
package reminder

import app.reminder.ReminderLabelRes
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification

/** The reminder options' label resources, read off their enum values (see ReminderLabelRes). */
fun FirstNotification.getFirstNotificationTitleRes(): Int = ReminderLabelRes.getFirstNotificationTitleRes(this)

fun FirstNotification.getFirstNotificationDescriptionRes(): Int = ReminderLabelRes.getFirstNotificationDescriptionRes(this)

fun SecondNotification.getSecondNotificationDescriptionRes(): Int = ReminderLabelRes.getSecondNotificationDescriptionRes(this)

/**
 * The usage frequency's label is fetched the same way. Nothing is cached here, so each call asks
 * ReminderLabelRes again.
 */
fun FrequencyOfUsage.getFrequencyLabelRes(): Int = ReminderLabelRes.getFrequencyLabelRes(this)
