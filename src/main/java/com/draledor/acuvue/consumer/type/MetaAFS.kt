package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType as ObjectTypeRef

class MetaAFS {
  public companion object {
    /**
     * Schema name is lowercase metaAFS, unlike the Kotlin class name.
     */
    public val type: ObjectTypeRef = ObjectTypeRef.Builder("metaAFS").build()
  }
}
