/*
 * Exposes a single ObjectType describing the GraphQL type named Data.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Data {
  companion object {
    val type: ObjectType =
        ObjectType(
          "Data"
        )
  }
}
