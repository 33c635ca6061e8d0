/*
 * Input whose single optional field defaults to Absent, so it is omitted unless set.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class MetaAFSInput(
  val numberOfNotAnsweredQuestions: Optional<Any> = Optional.Absent
)
