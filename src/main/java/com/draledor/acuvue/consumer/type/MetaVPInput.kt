/*
 * Input holding an optional canUpdateDateOfBirth flag that stays Absent unless supplied.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class MetaVPInput(
  val canUpdateDateOfBirth: Optional<Boolean> = Optional.Absent
)
