package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so callers may omit either or both.
 */
data class ConsumerDeviceIdInput(
  val id: Optional<DeviceIdNameInput?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent
)
