/*
 * Declares the Map_String_ObjectScalar scalar, mapped to kotlin.Any so its values carry no static
 * type.
 */
package com.draledor.acuvue.consumer.type

import graphql.ScalarType

class Map_String_ObjectScalar {
  public companion object {
    public val type: ScalarType = ScalarType(
      name = "Map_String_ObjectScalar",
      targetType = "kotlin.Any"
    )
  }
}
