/*
 * Holds only the Apollo ObjectType naming the GraphQL type EarnPointsInfo.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class EarnPointsInfo {
  companion object {
    public val type: ObjectType = ObjectType("EarnPointsInfo")
  }
}
