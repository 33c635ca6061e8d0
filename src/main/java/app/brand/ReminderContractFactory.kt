package app.brand

import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.FrequencyOfUsageInput
import com.draledor.acuvue.consumer.type.NotificationInput
import com.draledor.acuvue.consumer.type.ReminderContractInput
import com.draledor.acuvue.consumer.type.SecondNotification

internal object ReminderContractFactory {

    fun createReminderContract(
        contactId: Int,
        frequencyOfUsage: FrequencyOfUsage,
        firstNotification: FirstNotification,
        secondNotification: SecondNotification,
        text: String?,
        textOptional: String?,
        text2: String?
    ): ReminderContractInput {
        return ReminderContractInput(
            rightContactId = contactId.toResult(),
            firstNotificationRight = firstNotification.rawValue
                .let(NotificationInput::safeValueOf)
                .toResult(),
            secondNotificationRight = secondNotification.rawValue
                .let(NotificationInput::safeValueOf)
                .toResult(),
            frequencyUsageRight = frequencyOfUsage.rawValue
                .let(FrequencyOfUsageInput::safeValueOf)
                .toResult(),
            brandNameRightText = text.toResult(),
            lensParametersRight = textOptional.toResult(),
            pairsPerDayRightText = text2.toResult()
        )
    }
}
