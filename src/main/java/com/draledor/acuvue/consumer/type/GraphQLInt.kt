/*
 * Declares the Int scalar descriptor, mapped to kotlin.Int values.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class GraphQLInt {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "Int",
      targetType = "kotlin.Int"
    )
  }
}
