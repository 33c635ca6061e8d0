/*
 * Exposes a single ObjectType describing the GraphQL type DependentDto.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class DependentDto {
  companion object {
    val type: ObjectType =
        ObjectType(
          "DependentDto"
        )
  }
}
