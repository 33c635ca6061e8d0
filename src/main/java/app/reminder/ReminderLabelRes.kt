/*
 * Maps reminder enum values to Android resource ids, with one lookup per kind of label. Each
 * lookup has a fallback id for any value it does not list.
 */
package app.reminder

import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification

object ReminderLabelRes {

    /**
     * The title and description lookups share the same fallback id, so unlisted values such as
     * NONE get the same resource from both.
     */
    fun getFirstNotificationTitleRes(notification: FirstNotification): Int {
        return when (notification) {
            FirstNotification.ONE_DAY -> 2131953719
            FirstNotification.TWO_DAY -> 2131953720
            FirstNotification.THREE_DAY -> 2131953721
            FirstNotification.FIVE_DAY -> 2131953722
            else -> 2131953724
        }
    }

    fun getFirstNotificationDescriptionRes(notification: FirstNotification): Int {
        return when (notification) {
            FirstNotification.ONE_DAY -> 2131953727
            FirstNotification.TWO_DAY -> 2131953728
            FirstNotification.THREE_DAY -> 2131953729
            FirstNotification.FIVE_DAY -> 2131953730
            else -> 2131953724
        }
    }

    /**
     * ONE_DAY to FIVE_DAY use the same ids as the first-notification descriptions, so equal day
     * counts resolve to the same resource. Only the fallback id differs.
     */
    fun getSecondNotificationDescriptionRes(notification: SecondNotification): Int {
        return when (notification) {
            SecondNotification.ONE_DAY -> 2131953727
            SecondNotification.TWO_DAY -> 2131953728
            SecondNotification.THREE_DAY -> 2131953729
            SecondNotification.FIVE_DAY -> 2131953730
            else -> 2131953732
        }
    }

    /**
     * Any usage value not listed, including ones added to the enum later, gets the fallback id.
     */
    fun getFrequencyLabelRes(wearFrequency: FrequencyOfUsage): Int {
        return when (wearFrequency) {
            FrequencyOfUsage.EVERYDAY -> 2131953750
            FrequencyOfUsage.FIVEDAYS -> 2131953755
            FrequencyOfUsage.THREETOFOURDAYS -> 2131953754
            FrequencyOfUsage.ONETOTWODAYS -> 2131953753
            else -> 2131953756
        }
    }
}
