/*
 * Carries only the Apollo ObjectType naming the GraphQL type EyeContract.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class EyeContract {
  companion object {
    public val type: ObjectType = ObjectType("EyeContract")
  }
}
