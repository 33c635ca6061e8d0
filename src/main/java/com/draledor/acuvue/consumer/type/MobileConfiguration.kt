package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType as ObjectTypeRef

class MobileConfiguration {
  companion object {
    /**
     * Only a type reference; the name string matches this class name.
     */
    val type: ObjectTypeRef = ObjectTypeRef.Builder("MobileConfiguration").build()
  }
}
