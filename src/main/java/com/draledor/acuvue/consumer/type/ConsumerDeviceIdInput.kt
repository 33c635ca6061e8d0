package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Both fields default to G_2.a_2.b, so callers may omit either or both.
 */
data class ConsumerDeviceIdInput(
  val id: G_2<DeviceIdNameInput?> = G_2.a_2.b,
  val value: G_2<String?> = G_2.a_2.b
)
