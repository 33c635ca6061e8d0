package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be omitted.
 */
data class EyeContractInput(
  val property: Optional<String> = Optional.Absent,
  val `value`: Optional<String> = Optional.Absent
)
