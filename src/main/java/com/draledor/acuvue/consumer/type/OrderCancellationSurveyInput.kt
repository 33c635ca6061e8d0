package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent; cancellationReasons may hold null entries.
 */
data class OrderCancellationSurveyInput(
  val cancellationReasons: Optional<List<CancellationReasonInput>> = Optional.Absent,
  val comment: Optional<String> = Optional.Absent,
  val consumerId: Optional<String> = Optional.Absent,
  val orderId: Optional<String> = Optional.Absent,
  val orderCancelledAt: Optional<String> = Optional.Absent,
  val storeId: Optional<String> = Optional.Absent
)
