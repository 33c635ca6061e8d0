package com.draledor.acuvue.consumer.type

import graphql.ObjectTypeRef

class Label {
  public companion object {
    /**
     * Refers to the object type by name; it must match the schema.
     */
    public val type: ObjectTypeRef = ObjectTypeRef.Builder("Label").build()
  }
}
