/*
 * Registers the GraphQL ScannedProduct type as a companion ObjectType and holds no state of its
 * own.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class ScannedProduct() {
  companion object {
    val type : ObjectType = ObjectType.Builder("ScannedProduct").build()
  }
}
