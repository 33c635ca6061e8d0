package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * deviceIds may be a null list or contain null entries; each field defaults.
 */
data class ConsumerDeviceInput(
  val deviceIds: G_2<List<ConsumerDeviceIdInput?>?> = G_2.a_2.b,
  val platform: G_2<PlatformInput?> = G_2.a_2.b,
  val os: G_2<String?> = G_2.a_2.b
)
