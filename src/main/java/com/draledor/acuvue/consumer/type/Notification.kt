/*
 * Exposes an Apollo ObjectType descriptor named Notification, built once in the companion.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Notification {
  companion object {
    val type: ObjectType = ObjectType.Builder("Notification").build()
  }
}
