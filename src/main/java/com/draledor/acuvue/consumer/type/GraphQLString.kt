/*
 * Declares the String scalar descriptor, whose values map to kotlin.String.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class GraphQLString {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "String",
      targetType = "kotlin.String"
    )
  }
}
