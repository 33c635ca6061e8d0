package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Every field defaults to Input.Absent, so callers set only what they have.
 */
data class MetricsDeviceDataInput(
  val device: Input<Any?> = Input.Absent,
  val appsflyerId: Input<Any?> = Input.Absent,
  val appmetricaDeviceId: Input<Any?> = Input.Absent
)
