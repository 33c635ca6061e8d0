package com.draledor.acuvue.consumer.type

import graphql.ObjectTypeRef

class LeftEye {
  public companion object {
    /**
     * Name-only reference; the string must equal the schema type name.
     */
    public val type: ObjectTypeRef = ObjectTypeRef.Builder("LeftEye").build()
  }
}
