/*
 * Carries only an Apollo ObjectType descriptor named FittedBrand and no fields.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class FittedBrand {
  companion object {
    val type: ObjectType = ObjectType("FittedBrand")
  }
}
