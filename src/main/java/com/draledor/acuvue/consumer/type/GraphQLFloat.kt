/*
 * Declares the Float scalar descriptor, whose values map to kotlin.Float.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class GraphQLFloat {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "Float",
      targetType = "kotlin.Float"
    )
  }
}
