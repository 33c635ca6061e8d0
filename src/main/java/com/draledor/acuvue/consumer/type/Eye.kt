/*
 * Exposes just the Apollo ObjectType handle for the GraphQL type Eye.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Eye {
  companion object {
    public val type: ObjectType = ObjectType("Eye")
  }
}
