package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only the fields they need.
 */
data class ReminderContractInput (
val secondNotification : Optional<SecondNotification> = Optional.Absent,
val buyNewPackAt : Optional<Int> = Optional.Absent,
val setupAt : Optional<String> = Optional.Absent,
val amountOfLenses : Optional<String> = Optional.Absent,
val startWearingAt : Optional<Int> = Optional.Absent,
val firstNotification : Optional<FirstNotification> = Optional.Absent,
val frequencyOfUsage : Optional<FrequencyOfUsage> = Optional.Absent
)
