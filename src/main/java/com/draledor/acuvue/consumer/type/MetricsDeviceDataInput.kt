package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only what they have.
 */
data class MetricsDeviceDataInput(
  val device: Optional<Any?> = Optional.Absent,
  val appsflyerId: Optional<Any?> = Optional.Absent,
  val appmetricaDeviceId: Optional<Any?> = Optional.Absent
)
