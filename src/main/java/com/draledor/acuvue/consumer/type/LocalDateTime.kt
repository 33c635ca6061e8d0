/*
 * Declares the LocalDateTime scalar, whose values map to kotlin.Any rather than a date class.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class LocalDateTime {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "LocalDateTime",
      targetType = "kotlin.Any"
    )
  }
}
