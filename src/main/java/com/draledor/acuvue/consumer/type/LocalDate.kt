/*
 * Declares the LocalDate scalar, mapped to kotlin.Any so values stay untyped.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class LocalDate {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "LocalDate",
      targetType = "kotlin.Any"
    )
  }
}
