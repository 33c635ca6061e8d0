/*
 * Exposes the object type descriptor under the lowercase schema name metaVP.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class MetaVP {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("metaVP").build()
  }
}
