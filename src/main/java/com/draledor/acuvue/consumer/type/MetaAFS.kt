package com.draledor.acuvue.consumer.type

import graphql.ObjectTypeRef

class MetaAFS {
  public companion object {
    /**
     * Schema name is lowercase metaAFS, unlike the Kotlin class name.
     */
    public val type: ObjectTypeRef = ObjectTypeRef.Builder("metaAFS").build()
  }
}
