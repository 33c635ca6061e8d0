/*
 * Exposes the object type descriptor named Label, built from its name alone.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Label {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Label").build()
  }
}
