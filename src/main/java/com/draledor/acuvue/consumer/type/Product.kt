/*
 * The companion exposes the ObjectType descriptor named Product for schema lookups.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Product {
  companion object {
    val type = ObjectType("Product")
  }
}
