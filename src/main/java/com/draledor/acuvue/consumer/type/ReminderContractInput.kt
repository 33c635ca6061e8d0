/*
 * Holds the reminder fields for a GraphQL input object, and each field defaults to
 * Optional.Absent, so a caller sets only some of them while unset fields stay distinct from
 * supplied ones.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class ReminderContractInput (
val secondNotification : Optional<NotificationInput> = Optional.Absent,
val buyNewPackAt : Optional<String> = Optional.Absent,
val setupAt : Optional<String> = Optional.Absent,
val amountOfLenses : Optional<Int> = Optional.Absent,
val startWearingAt : Optional<String> = Optional.Absent,
val firstNotification : Optional<NotificationInput> = Optional.Absent,
val frequencyOfUsage : Optional<FrequencyOfUsageInput> = Optional.Absent
)
