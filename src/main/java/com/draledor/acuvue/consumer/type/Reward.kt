/*
 * The companion ObjectType names the GraphQL Reward type, and the class itself holds no state.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Reward() {
  companion object {
    val type : ObjectType = ObjectType.Builder("Reward").build()
  }
}
