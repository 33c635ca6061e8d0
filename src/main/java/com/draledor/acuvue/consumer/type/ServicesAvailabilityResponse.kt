/*
 * The companion ObjectType carries the GraphQL type name ServicesAvailabilityResponse, and the
 * class holds nothing.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class ServicesAvailabilityResponse() {
  companion object {
    val type : ObjectType = ObjectType.Builder("ServicesAvailabilityResponse").build()
  }
}
