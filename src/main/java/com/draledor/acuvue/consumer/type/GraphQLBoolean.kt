/*
 * Holds the schema descriptor that ties the Boolean scalar to kotlin.Boolean.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class GraphQLBoolean {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "Boolean",
      targetType = "kotlin.Boolean"
    )
  }
}
