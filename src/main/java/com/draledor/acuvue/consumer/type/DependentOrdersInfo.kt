/*
 * Holds only the Apollo ObjectType naming the GraphQL type DependentOrdersInfo.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class DependentOrdersInfo {
  companion object {
    public val type: ObjectType = ObjectType("DependentOrdersInfo")
  }
}
