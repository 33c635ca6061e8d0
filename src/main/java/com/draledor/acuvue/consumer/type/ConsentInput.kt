package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so all three arguments are optional.
 */
public data class ConsentInput(
  val value: Optional<Boolean?> = Optional.Absent,
  val date: Optional<Any?> = Optional.Absent,
  val consent: Optional<String?> = Optional.Absent
)
