/*
 * The companion exposes the ObjectType descriptor named Query, the schema's root query type.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type = ObjectType("Query")
  }
}
