/*
 * Exposes an Apollo ObjectType descriptor named NotificationCenterItemContract, built once in its
 * companion object.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class NotificationCenterItemContract {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationCenterItemContract").build()
  }
}
