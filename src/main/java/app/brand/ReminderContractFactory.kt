/*
 * Assembles a ReminderContractInput from reminder settings. It converts each enum through its raw
 * string into the matching input type and wraps every field with toResult.
 */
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
        // The mapping does not follow the parameter names: contactId fills amountOfLenses, text2
        // fills startWearingAt, textOptional fills setupAt and text fills buyNewPackAt. Swapping
        // arguments at a call site still compiles but puts the values in the wrong fields.
        return ReminderContractInput(
            amountOfLenses = contactId.toResult(),
            firstNotification = firstNotification.rawValue
                .let(NotificationInput::safeValueOf)
                .toResult(),
            secondNotification = secondNotification.rawValue
                .let(NotificationInput::safeValueOf)
                .toResult(),
            frequencyOfUsage = frequencyOfUsage.rawValue
                .let(FrequencyOfUsageInput::safeValueOf)
                .toResult(),
            startWearingAt = text2.toResult(),
            setupAt = textOptional.toResult(),
            buyNewPackAt = text.toResult()
        )
    }
}
