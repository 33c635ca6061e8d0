package com.draledor.acuvue.consumer.type

import graphql.ObjectTypeRef

class MobileConfiguration {
  companion object {
    /**
     * Only a type reference; the name string matches this class name.
     */
    val type: ObjectTypeRef = ObjectTypeRef.Builder("MobileConfiguration").build()
  }
}
