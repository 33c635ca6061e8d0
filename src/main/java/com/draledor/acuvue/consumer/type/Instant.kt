/*
 * Declares the Instant scalar, left untyped by mapping it to kotlin.Any.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class Instant {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "Instant",
      targetType = "kotlin.Any"
    )
  }
}
