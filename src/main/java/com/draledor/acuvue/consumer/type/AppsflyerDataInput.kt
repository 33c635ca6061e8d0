/*
 * Input with two fields that default to Absent, meaning they are not sent.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class AppsflyerDataInput(
  val device: Optional<ConsumerDeviceInput?> = Optional.Absent,
  val appsflyerId: Optional<String?> = Optional.Absent,
)
