/*
 * Exposes the GraphQL Rules type through a companion ObjectType built from its name.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Rules() {
  companion object {
    val type : ObjectType = ObjectType.Builder("Rules").build()
  }
}
