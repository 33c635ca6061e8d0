/*
 * Exposes the object type descriptor under the lowercase schema name metaAFS.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class MetaAFS {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("metaAFS").build()
  }
}
