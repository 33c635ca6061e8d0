package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType as ObjectTypeRef

class Order {
  companion object {
    /**
     * Only a named type reference; the builder is given no fields.
     */
    val type: ObjectTypeRef = ObjectTypeRef.Builder(name = "Order").build()
  }
}
