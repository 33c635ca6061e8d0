/*
 * Declares the ID scalar descriptor, with IDs mapped to kotlin.String.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class GraphQLID {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "ID",
      targetType = "kotlin.String"
    )
  }
}
