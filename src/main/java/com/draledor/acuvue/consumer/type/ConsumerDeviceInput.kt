/*
 * Device input for GraphQL; every field defaults to Optional.Absent, so unset ones can be omitted.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class ConsumerDeviceInput(
  val deviceIds: Optional<List<ConsumerDeviceIdInput?>?> = Optional.Absent,
  val platform: Optional<PlatformInput?> = Optional.Absent,
  val os: Optional<String?> = Optional.Absent
)
