package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Defaults to Absent, so the field is omitted rather than sent null.
 */
data class MetaAFSInput(
  val numberOfNotAnsweredQuestions: Input<Any> = Input.Absent
)
