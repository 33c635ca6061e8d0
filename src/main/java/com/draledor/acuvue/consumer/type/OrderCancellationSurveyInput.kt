package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Every field defaults to Input.Absent; cancellationReasons may hold null entries.
 */
data class OrderCancellationSurveyInput(
  val cancellationReasons: Input<List<CancellationReasonInput>> = Input.Absent,
  val comment: Input<String> = Input.Absent,
  val consumerId: Input<String> = Input.Absent,
  val orderId: Input<String> = Input.Absent,
  val orderCancelledAt: Input<String> = Input.Absent,
  val storeId: Input<String> = Input.Absent
)
