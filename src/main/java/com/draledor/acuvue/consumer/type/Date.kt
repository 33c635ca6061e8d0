/*
 * Declares the GraphQL custom scalar Date, whose values map to kotlin.Any.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
          "Date",
          "kotlin.Any"
        )
  }
}
