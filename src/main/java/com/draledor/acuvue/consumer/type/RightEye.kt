/*
 * A stateless class whose companion ObjectType is built from the schema name RightEye.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class RightEye() {
  companion object {
    val type : ObjectType = ObjectType.Builder("RightEye").build()
  }
}
