/*
 * The companion exposes the ObjectType descriptor named PointsTransaction for schema lookups.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class PointsTransaction {
  companion object {
    val type = ObjectType("PointsTransaction")
  }
}
